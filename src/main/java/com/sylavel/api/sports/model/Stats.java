/*
 * Holds one set of per-player match statistics read from JSON through Gson, with each field bound
 * to a snake_case key by @SerializedName and exposed through a plain getter and setter. The class
 * carries many unrelated counters, and a payload can fill any subset of them, so the no-argument
 * constructor and the field initialisers zero every numeric field first and keys absent from a
 * payload still read as 0. Four getters combine two stored fields rather than returning one:
 * made-attempted strings for field goals, free throws and three-pointers, and a rebound total, all
 * of which unbox Integer fields. getTimePlayed trims the stored time string instead of returning
 * it as set.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Primitive int fields cannot hold null and start at 0 by Java default, while Integer fields can
 * hold null once a setter is passed one; the plain getters return that null unchanged, but the
 * combining getters cannot handle it.
 */
public class Stats {
    @SerializedName(value = "assists")
    private Integer assists;

    @SerializedName(value = "backward_kicks")
    private int backwardKicks;

    @SerializedName(value = "behinds")
    private int behinds;

    @SerializedName(value = "blocks")
    private Integer blocks;

    @SerializedName(value = "clearances")
    private int clearances;

    @SerializedName(value = "contested_marks")
    private int contestedMarks;

    @SerializedName(value = "contested_possessions")
    private int contestedPossessions;

    /**
     * Summed with offensiveRebounds in getRebounds.
     */
    @SerializedName(value = "defensive_rebounds")
    private Integer defensiveRebounds;

    @SerializedName(value = "disposals")
    private int disposals;

    @SerializedName(value = "effective_kicks")
    private int effectiveKicks;

    @SerializedName(value = "errors")
    private int errors;

    /**
     * Public as well as accessor-backed, so callers may read or assign it directly;
     * getFantasyPoints and setFantasyPoints touch this same field, and the constructor sets it to
     * 0.
     */
    @SerializedName(value = "fantasy_points")
    public Integer fantasyPoints;

    @SerializedName(value = "fifty_metre_penalties")
    private int fiftyMetrePenalties;

    /**
     * Paired with fieldGoalsMissed in getFieldGoals; its boxed 0 is also the value the constructor
     * copies into thirteen other Integer fields.
     */
    @SerializedName(value = "field_goals_made")
    private Integer fieldGoalsMade;

    @SerializedName(value = "field_goals_missed")
    private Integer fieldGoalsMissed;

    @SerializedName(value = "fouls_conceded")
    private Integer foulsConceded;

    @SerializedName(value = "fouls_won")
    private Integer foulsWon;

    /**
     * Paired with freeThrowsMissed in getFreeThrows.
     */
    @SerializedName(value = "free_throws_made")
    private Integer freeThrowsMade;

    @SerializedName(value = "free_throws_missed")
    private Integer freeThrowsMissed;

    @SerializedName(value = "frees_against")
    private int freesAgainst;

    @SerializedName(value = "frees_for")
    private int freesFor;

    @SerializedName(value = "goal_assists")
    private int goalAssists;

    @SerializedName(value = "goals")
    private int goals;

    @SerializedName(value = "handballs")
    private int handballs;

    @SerializedName(value = "hitouts")
    private int hitouts;

    @SerializedName(value = "hitouts_to_advantage")
    private int hitoutsToAdvantage;

    @SerializedName(value = "ineffective_kicks")
    private int ineffectiveKicks;

    @SerializedName(value = "inside_fifty")
    private int insideFifty;

    @SerializedName(value = "inside_fifty_marks")
    private int insideFiftyMarks;

    @SerializedName(value = "kick_errors")
    private int kickErrors;

    @SerializedName(value = "kicks")
    private int kicks;

    @SerializedName(value = "line_break_creates")
    private Integer lineBreakCreates;

    /**
     * Zeroed at declaration rather than in the constructor, as are minsPlayed, offLoads,
     * runMetres, tackleBusts, tackles and tryAssists; field initialisers run before the
     * constructor body, so these end up at the same 0 as the constructor-set fields.
     */
    @SerializedName(value = "line_breaks")
    private Integer lineBreaks = 0;

    @SerializedName(value = "marks")
    private int marks;

    /**
     * Bound to mins_played and kept apart from minutesPlayed on minutes_played: the two are read,
     * stored and returned independently, and this one is an Integer that can be set to null while
     * the other is a primitive.
     */
    @SerializedName(value = "mins_played")
    private Integer minsPlayed = 0;

    @SerializedName(value = "minutes_played")
    private int minutesPlayed;

    @SerializedName(value = "missed_tackles")
    private Integer missedTackles;

    @SerializedName(value = "off_loads")
    private Integer offLoads = 0;

    @SerializedName(value = "offensive_rebounds")
    private Integer offensiveRebounds;

    /**
     * Text rather than a number and not touched by the constructor, so it stays null until a
     * setter or the payload supplies it; superGoals behaves the same way.
     */
    @SerializedName(value = "overs")
    private String overs;

    @SerializedName(value = "pass_accuracy")
    private Integer passesAccuracy;

    /**
     * Filled from the passes_regained key, so getPassesCompleted and setPassesCompleted carry that
     * key's value.
     */
    @SerializedName(value = "passes_regained")
    private Integer passesCompleted;

    @SerializedName(value = "personal_fouls")
    private Integer personalFouls;

    @SerializedName(value = "points")
    private int points;

    @SerializedName(value = "points_differential")
    private Integer pointsDifferential;

    @SerializedName(value = "red_cards")
    private Integer redCards;

    @SerializedName(value = "run_metres")
    private Integer runMetres = 0;

    @SerializedName(value = "runs")
    private Integer runs;

    @SerializedName(value = "score_involvements")
    private int scoreInvolvements;

    @SerializedName(value = "shot_assists")
    private Integer shotAssists;

    @SerializedName(value = "shots")
    private Integer shots;

    @SerializedName(value = "shots_on_target")
    private Integer shotsOnTarget;

    @SerializedName(value = "steals")
    private Integer steals;

    @SerializedName(value = "super_goals")
    private String superGoals;

    @SerializedName(value = "tackle_busts")
    private Integer tackleBusts = 0;

    @SerializedName(value = "tackles")
    private Integer tackles = 0;

    /**
     * Paired with threePointsMissed in getThreePoints.
     */
    @SerializedName(value = "three_points_made")
    private Integer threePointsMade;

    @SerializedName(value = "three_points_missed")
    private Integer threePointsMissed;

    /**
     * Stored exactly as received; the constructor starts it at an empty string, and getTimePlayed
     * keeps only the text before the first colon on every read.
     */
    @SerializedName(value = "time_played")
    private String timePlayed;

    @SerializedName(value = "try_assists")
    private Integer tryAssists = 0;

    @SerializedName(value = "try_creates")
    private Integer tryCreates;

    @SerializedName(value = "turnovers")
    private Integer turnovers;

    @SerializedName(value = "uncontested_marks")
    private int uncontestedMarks;

    @SerializedName(value = "uncontested_possessions")
    private int uncontestedPossessions;

    @SerializedName(value = "yellow_cards")
    private Integer yellowCards;

    /**
     * Sets every Integer field not initialised at its declaration to 0 and timePlayed to an empty
     * string; the int assignments repeat Java's own default, and contestedMarks is left to that
     * default. Because Gson builds the object through this constructor before writing the keys it
     * finds, anything the payload omits keeps these values, which also keeps the combining getters
     * from unboxing null on a fresh object.
     */
    public Stats() {
        this.fantasyPoints = 0;
        this.behinds = 0;
        this.clearances = 0;
        this.disposals = 0;
        this.errors = 0;
        this.goals = 0;
        this.handballs = 0;
        this.hitouts = 0;
        this.kicks = 0;
        this.marks = 0;
        this.points = 0;
        this.minutesPlayed = 0;
        this.freesAgainst = 0;
        this.freesFor = 0;
        this.goalAssists = 0;
        this.hitoutsToAdvantage = 0;
        this.insideFifty = 0;
        this.kickErrors = 0;
        this.backwardKicks = 0;
        this.effectiveKicks = 0;
        this.ineffectiveKicks = 0;
        this.insideFiftyMarks = 0;
        this.uncontestedMarks = 0;
        this.fiftyMetrePenalties = 0;
        this.contestedPossessions = 0;
        this.uncontestedPossessions = 0;
        this.scoreInvolvements = 0;
        this.lineBreakCreates = 0;
        this.tryCreates = 0;
        this.runs = 0;
        this.missedTackles = 0;
        this.redCards = 0;
        this.yellowCards = 0;
        this.foulsConceded = 0;
        this.foulsWon = 0;
        this.passesAccuracy = 0;
        this.passesCompleted = 0;
        this.shotAssists = 0;
        this.shotsOnTarget = 0;
        this.shots = 0;
        this.timePlayed = "";
        this.fieldGoalsMade = 0;
        // From here each field receives the same boxed zero held by fieldGoalsMade; Integer is
        // immutable and the setters replace references, so setting one of these fields later never
        // changes the others, but changing the value assigned just above changes all fourteen
        // starting values at once.
        this.fieldGoalsMissed = this.fieldGoalsMade;
        this.threePointsMade = this.fieldGoalsMade;
        this.threePointsMissed = this.fieldGoalsMade;
        this.freeThrowsMade = this.fieldGoalsMade;
        this.freeThrowsMissed = this.fieldGoalsMade;
        this.offensiveRebounds = this.fieldGoalsMade;
        this.defensiveRebounds = this.fieldGoalsMade;
        this.assists = this.fieldGoalsMade;
        this.steals = this.fieldGoalsMade;
        this.blocks = this.fieldGoalsMade;
        this.turnovers = this.fieldGoalsMade;
        this.personalFouls = this.fieldGoalsMade;
        this.pointsDifferential = this.fieldGoalsMade;
    }

    /**
     * Returns the Integer as stored: 0 after construction, and null after a null has been set.
     */
    public Integer getAssists() {
        return this.assists;
    }

    /**
     * Like every int getter here, returns 0 when the value was never set, since the field cannot
     * be null.
     */
    public int getBackwardKicks() {
        return this.backwardKicks;
    }

    public int getBehinds() {
        return this.behinds;
    }

    public Integer getBlocks() {
        return this.blocks;
    }

    public int getClearances() {
        return this.clearances;
    }

    public int getContestedMarks() {
        return this.contestedMarks;
    }

    public int getContestedPossessions() {
        return this.contestedPossessions;
    }

    public Integer getDefensiveRebounds() {
        return this.defensiveRebounds;
    }

    public int getDisposals() {
        return this.disposals;
    }

    public int getEffectiveKicks() {
        return this.effectiveKicks;
    }

    public int getErrors() {
        return this.errors;
    }

    /**
     * Returns the public fantasyPoints field, so a direct assignment to the field is visible here.
     */
    public Integer getFantasyPoints() {
        return this.fantasyPoints;
    }

    /**
     * Builds made, a dash, then made plus missed as attempts: with 5 made and 3 missed this
     * returns "5-8". The parentheses force integer addition before concatenation; without them the
     * result would be "5-53". The sum unboxes both fields, so a null in either throws
     * NullPointerException.
     */
    public String getFieldGoals() {
        return this.fieldGoalsMade + "-" + (this.fieldGoalsMade + this.fieldGoalsMissed);
    }

    public Integer getFieldGoalsMade() {
        return this.fieldGoalsMade;
    }

    public Integer getFieldGoalsMissed() {
        return this.fieldGoalsMissed;
    }

    public int getFiftyMetrePenalties() {
        return this.fiftyMetrePenalties;
    }

    public Integer getFoulsConceded() {
        return this.foulsConceded;
    }

    public Integer getFoulsWon() {
        return this.foulsWon;
    }

    /**
     * Same made-attempted shape as getFieldGoals over the free-throw pair: 4 made and 2 missed
     * gives "4-6", and a null in either field throws on unboxing.
     */
    public String getFreeThrows() {
        return this.freeThrowsMade + "-" + (this.freeThrowsMade + this.freeThrowsMissed);
    }

    public Integer getFreeThrowsMade() {
        return this.freeThrowsMade;
    }

    public Integer getFreeThrowsMissed() {
        return this.freeThrowsMissed;
    }

    public int getFreesAgainst() {
        return this.freesAgainst;
    }

    public int getFreesFor() {
        return this.freesFor;
    }

    public int getGoalAssists() {
        return this.goalAssists;
    }

    public int getGoals() {
        return this.goals;
    }

    public int getHandballs() {
        return this.handballs;
    }

    public int getHitouts() {
        return this.hitouts;
    }

    public int getHitoutsToAdvantage() {
        return this.hitoutsToAdvantage;
    }

    public int getIneffectiveKicks() {
        return this.ineffectiveKicks;
    }

    public int getInsideFifty() {
        return this.insideFifty;
    }

    public int getInsideFiftyMarks() {
        return this.insideFiftyMarks;
    }

    public int getKickErrors() {
        return this.kickErrors;
    }

    public int getKicks() {
        return this.kicks;
    }

    public Integer getLineBreakCreates() {
        return this.lineBreakCreates;
    }

    public Integer getLineBreaks() {
        return this.lineBreaks;
    }

    public int getMarks() {
        return this.marks;
    }

    public Integer getMinsPlayed() {
        return this.minsPlayed;
    }

    public int getMinutesPlayed() {
        return this.minutesPlayed;
    }

    public Integer getMissedTackles() {
        return this.missedTackles;
    }

    public Integer getOffLoads() {
        return this.offLoads;
    }

    public Integer getOffensiveRebounds() {
        return this.offensiveRebounds;
    }

    public String getOvers() {
        return this.overs;
    }

    public Integer getPassesAccuracy() {
        return this.passesAccuracy;
    }

    public Integer getPassesCompleted() {
        return this.passesCompleted;
    }

    public Integer getPersonalFouls() {
        return this.personalFouls;
    }

    public int getPoints() {
        return this.points;
    }

    public Integer getPointsDifferential() {
        return this.pointsDifferential;
    }

    /**
     * Adds offensive and defensive rebounds and boxes the total, so 3 offensive and 7 defensive
     * give 10. Both fields are unboxed with intValue, so either being null throws
     * NullPointerException; right after construction both are 0 and the result is 0.
     */
    public Integer getRebounds() {
        return Integer.valueOf(this.offensiveRebounds.intValue() + this.defensiveRebounds.intValue());
    }

    public Integer getRedCards() {
        return this.redCards;
    }

    public Integer getRunMetres() {
        return this.runMetres;
    }

    public Integer getRuns() {
        return this.runs;
    }

    public int getScoreInvolvements() {
        return this.scoreInvolvements;
    }

    public Integer getShotAssists() {
        return this.shotAssists;
    }

    public Integer getShots() {
        return this.shots;
    }

    public Integer getShotsOnTarget() {
        return this.shotsOnTarget;
    }

    public Integer getSteals() {
        return this.steals;
    }

    public String getSuperGoals() {
        return this.superGoals;
    }

    public Integer getTackleBusts() {
        return this.tackleBusts;
    }

    public Integer getTackles() {
        return this.tackles;
    }

    /**
     * Made-attempted string for three-pointers: 2 made and 5 missed gives "2-7", and the same null
     * rule as getFieldGoals applies.
     */
    public String getThreePoints() {
        return this.threePointsMade + "-" + (this.threePointsMade + this.threePointsMissed);
    }

    public Integer getThreePointsMade() {
        return this.threePointsMade;
    }

    public Integer getThreePointsMissed() {
        return this.threePointsMissed;
    }

    /**
     * Returns the part of timePlayed before the first colon, so "63:45" yields "63", and a value
     * with no colon comes back whole.
     */
    public String getTimePlayed() {
        // Null maps to "0", but the constructor's empty string does not: it passes on to split and
        // comes back as an empty string.
        if (this.timePlayed == null) {
            return "0";
        }
        // split drops trailing empty strings, so ":45" yields an empty string, while a value made
        // only of colons splits into an empty array, and indexing that array throws
        // ArrayIndexOutOfBoundsException.
        return this.timePlayed.split(":")[0];
    }

    public Integer getTryAssists() {
        return this.tryAssists;
    }

    public Integer getTryCreates() {
        return this.tryCreates;
    }

    public Integer getTurnovers() {
        return this.turnovers;
    }

    public int getUncontestedMarks() {
        return this.uncontestedMarks;
    }

    public int getUncontestedPossessions() {
        return this.uncontestedPossessions;
    }

    public Integer getYellowCards() {
        return this.yellowCards;
    }

    public void setAssists(Integer assists) {
        this.assists = assists;
    }

    public void setBackwardKicks(int backwardKicks) {
        this.backwardKicks = backwardKicks;
    }

    public void setBehinds(int behinds) {
        this.behinds = behinds;
    }

    public void setBlocks(Integer blocks) {
        this.blocks = blocks;
    }

    public void setClearances(int clearances) {
        this.clearances = clearances;
    }

    public void setContestedMarks(int contestedMarks) {
        this.contestedMarks = contestedMarks;
    }

    public void setContestedPossessions(int contestedPossessions) {
        this.contestedPossessions = contestedPossessions;
    }

    public void setDefensiveRebounds(Integer defensiveRebounds) {
        this.defensiveRebounds = defensiveRebounds;
    }

    public void setDisposals(int disposals) {
        this.disposals = disposals;
    }

    public void setEffectiveKicks(int effectiveKicks) {
        this.effectiveKicks = effectiveKicks;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    /**
     * Writes the same public field that callers can also assign directly.
     */
    public void setFantasyPoints(Integer fantasyPoints) {
        this.fantasyPoints = fantasyPoints;
    }

    /**
     * Accepts null; a null here or in setFieldGoalsMissed makes getFieldGoals throw when it is
     * next called.
     */
    public void setFieldGoalsMade(Integer fieldGoalsMade) {
        this.fieldGoalsMade = fieldGoalsMade;
    }

    public void setFieldGoalsMissed(Integer fieldGoalsMissed) {
        this.fieldGoalsMissed = fieldGoalsMissed;
    }

    public void setFiftyMetrePenalties(int fiftyMetrePenalties) {
        this.fiftyMetrePenalties = fiftyMetrePenalties;
    }

    public void setFoulsConceded(Integer foulsConceded) {
        this.foulsConceded = foulsConceded;
    }

    public void setFoulsWon(Integer foulsWon) {
        this.foulsWon = foulsWon;
    }

    /**
     * Accepts null, after which getFreeThrows throws until a number is set again;
     * setFreeThrowsMissed works the same way.
     */
    public void setFreeThrowsMade(Integer freeThrowsMade) {
        this.freeThrowsMade = freeThrowsMade;
    }

    public void setFreeThrowsMissed(Integer freeThrowsMissed) {
        this.freeThrowsMissed = freeThrowsMissed;
    }

    public void setFreesAgainst(int freesAgainst) {
        this.freesAgainst = freesAgainst;
    }

    public void setFreesFor(int freesFor) {
        this.freesFor = freesFor;
    }

    public void setGoalAssists(int goalAssists) {
        this.goalAssists = goalAssists;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setHandballs(int handballs) {
        this.handballs = handballs;
    }

    public void setHitouts(int hitouts) {
        this.hitouts = hitouts;
    }

    public void setHitoutsToAdvantage(int hitoutsToAdvantage) {
        this.hitoutsToAdvantage = hitoutsToAdvantage;
    }

    public void setIneffectiveKicks(int ineffectiveKicks) {
        this.ineffectiveKicks = ineffectiveKicks;
    }

    public void setInsideFifty(int insideFifty) {
        this.insideFifty = insideFifty;
    }

    public void setInsideFiftyMarks(int insideFiftyMarks) {
        this.insideFiftyMarks = insideFiftyMarks;
    }

    public void setKickErrors(int kickErrors) {
        this.kickErrors = kickErrors;
    }

    public void setKicks(int kicks) {
        this.kicks = kicks;
    }

    public void setLineBreakCreates(Integer lineBreakCreates) {
        this.lineBreakCreates = lineBreakCreates;
    }

    public void setLineBreaks(Integer lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    /**
     * Independent of setMinutesPlayed; setting one leaves the other's value as it was.
     */
    public void setMinsPlayed(Integer minsPlayed) {
        this.minsPlayed = minsPlayed;
    }

    public void setMinutesPlayed(int minutesPlayed) {
        this.minutesPlayed = minutesPlayed;
    }

    public void setMissedTackles(Integer missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setOffLoads(Integer offLoads) {
        this.offLoads = offLoads;
    }

    /**
     * A null here or in setDefensiveRebounds makes getRebounds throw.
     */
    public void setOffensiveRebounds(Integer offensiveRebounds) {
        this.offensiveRebounds = offensiveRebounds;
    }

    /**
     * Besides the payload, the only way to give overs a value; getOvers returns null until then.
     */
    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPassesAccuracy(Integer passesAccuracy) {
        this.passesAccuracy = passesAccuracy;
    }

    /**
     * Sets the field that Gson fills from passes_regained.
     */
    public void setPassesCompleted(Integer passesCompleted) {
        this.passesCompleted = passesCompleted;
    }

    public void setPersonalFouls(Integer personalFouls) {
        this.personalFouls = personalFouls;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPointsDifferential(Integer pointsDifferential) {
        this.pointsDifferential = pointsDifferential;
    }

    public void setRedCards(Integer redCards) {
        this.redCards = redCards;
    }

    public void setRunMetres(Integer runMetres) {
        this.runMetres = runMetres;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setScoreInvolvements(int scoreInvolvements) {
        this.scoreInvolvements = scoreInvolvements;
    }

    public void setShotAssists(Integer shotAssists) {
        this.shotAssists = shotAssists;
    }

    public void setShots(Integer shots) {
        this.shots = shots;
    }

    public void setShotsOnTarget(Integer shotsOnTarget) {
        this.shotsOnTarget = shotsOnTarget;
    }

    public void setSteals(Integer steals) {
        this.steals = steals;
    }

    public void setSuperGoals(String superGoals) {
        this.superGoals = superGoals;
    }

    public void setTackleBusts(Integer tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setTackles(Integer tackles) {
        this.tackles = tackles;
    }

    /**
     * A null here or in setThreePointsMissed makes getThreePoints throw.
     */
    public void setThreePointsMade(Integer threePointsMade) {
        this.threePointsMade = threePointsMade;
    }

    public void setThreePointsMissed(Integer threePointsMissed) {
        this.threePointsMissed = threePointsMissed;
    }

    /**
     * Stores the value untouched; trimming to the part before the colon happens in getTimePlayed,
     * and a null stored here makes that getter return "0".
     */
    public void setTimePlayed(String timePlayed) {
        this.timePlayed = timePlayed;
    }

    public void setTryAssists(Integer tryAssists) {
        this.tryAssists = tryAssists;
    }

    public void setTryCreates(Integer tryCreates) {
        this.tryCreates = tryCreates;
    }

    public void setTurnovers(Integer turnovers) {
        this.turnovers = turnovers;
    }

    public void setUncontestedMarks(int uncontestedMarks) {
        this.uncontestedMarks = uncontestedMarks;
    }

    public void setUncontestedPossessions(int uncontestedPossessions) {
        this.uncontestedPossessions = uncontestedPossessions;
    }

    /**
     * Like the other Integer setters, accepts null and stores it as is; only the pairs read by the
     * combining getters fail later on null, because only those are unboxed.
     */
    public void setYellowCards(Integer yellowCards) {
        this.yellowCards = yellowCards;
    }
}
