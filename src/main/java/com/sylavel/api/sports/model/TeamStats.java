/*
 * Holds one set of team statistics as a mutable object, shaped so Gson can fill it from a JSON
 * object and write it back, with plain getters and setters for code that builds or reads the
 * values directly. Gson binds each JSON key to a field through that field's @SerializedName value
 * or, when there is none, through the field's own name. It first runs the no-argument constructor,
 * so a numeric key missing from the JSON keeps the zero stored there. No method depends on another
 * and no call order is required; each accessor reads or writes exactly one field.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, Integer, int or float and none is transient, so Java serialization
 * writes all of them; the Gson annotations play no part on that path.
 */
public class TeamStats implements Serializable {

    private String away;
    /**
     * With the annotation the JSON key is fixed, so this Java field can be renamed without
     * changing what the JSON must contain; renaming the key string does change it.
     */
    @SerializedName("completion_rate")
    private String completionRate;
    @SerializedName("goal_rate")
    private String goalRate;
    private String home;
    /**
     * Unannotated, so the JSON key is this underscored name itself; two getter spellings and two
     * setter spellings all reach this one field.
     */
    private String last_5_results;
    @SerializedName("momentum")
    private String momentum;
    @SerializedName("overs")
    private String overs;
    /**
     * Unannotated like last_5_results, with getPastFive/getPast_five and setPastFive/setPast_five
     * all reaching this one field.
     */
    private String past_five;
    @SerializedName("period")
    private String period;
    private String position;
    private String streak;
    @SerializedName("superBehind")
    private String superBehind;
    @SerializedName("super_goals")
    private String superGoals;

    /**
     * Boxed Integer fields such as this one can hold null, but only when a setter passes null; the
     * constructor stores 0, so a new object returns 0 from their getters.
     */
    @SerializedName("attacking_kicks")
    private Integer attackingKicks;
    /**
     * Primitive int fields such as this one can never be null and are zero even before the
     * constructor runs; their getters box the value, so the Integer they return is never null.
     */
    private int against;
    @SerializedName("backward_kicks")
    private Integer backwardKicks;
    @SerializedName("behinds")
    private Integer behinds;
    private int byes;
    @SerializedName("clearances")
    private Integer clearances;
    @SerializedName("complete_sets")
    private Integer completeSets;
    @SerializedName("contested_marks")
    private Integer contestedMarks;
    @SerializedName("contested_possessions")
    private Integer contestedPossessions;
    /**
     * The Java name and the JSON key differ here ("corners_taken"), so a search for one will not
     * find the other.
     */
    @SerializedName("corners_taken")
    private Integer corners;
    private int difference;
    @SerializedName("disposals")
    private Integer disposals;
    /**
     * Keys are matched case-sensitively, so this camelCase key must appear in the JSON with
     * exactly this capitalisation.
     */
    @SerializedName("disposalsEffective")
    private Integer disposalsEffective;
    /**
     * A primitive float, so it cannot be null; the getter returns float and the setter takes
     * float.
     */
    @SerializedName("disposalsEffectivePercentage")
    private float disposalsEffectivePercentage;
    private int drawn;
    @SerializedName("drop_outs")
    private Integer dropOuts;
    /**
     * Not assigned in the constructor, so it stays null until a setter or a "dummy_half_runs" key
     * supplies a value; Gson by default omits null fields when writing JSON, so the key is absent
     * from output until then.
     */
    @SerializedName("dummy_half_runs")
    private Integer dummyHalfRuns;
    @SerializedName("effective_kicks")
    private Integer effectiveKicks;
    @SerializedName("effective_offloads")
    private Integer effectiveOffloads;
    @SerializedName("errors")
    private Integer errors;
    @SerializedName("field_goal_attempts")
    private Integer fieldGoalAttempts;
    @SerializedName("field_goal_misses")
    private Integer fieldGoalMisses;
    @SerializedName("field_goals")
    private Integer fieldGoals;
    @SerializedName("fifty_metre_penalties")
    private Integer fiftyMetrePenalties;
    @SerializedName("forced_drop_outs")
    private Integer forcedDropOuts;
    /**
     * Bound to the JSON key "fouls_conceded", which differs from the Java name.
     */
    @SerializedName("fouls_conceded")
    private Integer fouls;
    @SerializedName("frees_against")
    private Integer freesAgainst;
    @SerializedName("frees_for")
    private Integer freesFor;
    @SerializedName("general_play_pass")
    private Integer generalPlayPass;
    @SerializedName("goal_assists")
    private Integer goalAssists;
    @SerializedName("goal_percentage")
    private float goalPercentage;
    @SerializedName("goals")
    private Integer goals;
    @SerializedName("handballs")
    private Integer handballs;
    @SerializedName("hitouts")
    private Integer hitouts;
    @SerializedName("hitouts_to_advantage")
    private Integer hitoutsToAdvantage;
    @SerializedName("inCompleteSets")
    private Integer inCompleteSets;
    @SerializedName("in_goal_escapes")
    private Integer inGoalEscapes;
    @SerializedName("ineffective_kicks")
    private Integer ineffectiveKicks;
    @SerializedName("inside_fifty")
    private Integer insideFifty;
    /**
     * Like dummyHalfRuns, not assigned in the constructor, so getInsideFiftyMarks returns null
     * until a value is supplied.
     */
    @SerializedName("inside_fifty_marks")
    private Integer insideFiftyMarks;
    @SerializedName("interchanges_off")
    private Integer interchangesOff;
    @SerializedName("interchanges_on")
    private Integer interchangesOn;
    @SerializedName("kick_errors")
    private Integer kickErrors;
    @SerializedName("kick_metres")
    private Integer kickMetres;
    @SerializedName("kicks")
    private Integer kicks;
    @SerializedName("kicks_4020")
    private Integer kicks4020;
    @SerializedName("kicks_dead")
    private Integer kicksDead;
    @SerializedName("last_touch_try_assists")
    private Integer lastTouchTryAssists;
    @SerializedName("line_break_assists")
    private Integer lineBreakAssists;
    @SerializedName("line_break_causes")
    private Integer lineBreakCauses;
    @SerializedName("line_breaks")
    private Integer lineBreaks;
    @SerializedName("line_engagements")
    private Integer lineEngagements;
    @SerializedName("long_kicks")
    private Integer longKicks;
    private int lost;
    @SerializedName("marks")
    private Integer marks;
    @SerializedName("missed_tackles")
    private Integer missedTackles;
    @SerializedName("off_loads")
    private Integer offLoads;
    /**
     * Bound to "shots_off_target"; onTarget below is bound to "shots_on_target" in the same way.
     */
    @SerializedName("shots_off_target")
    private Integer offTarget;
    @SerializedName("offsides")
    private Integer offsides;
    @SerializedName("one_pass_runs")
    private Integer onePassRuns;
    @SerializedName("shots_on_target")
    private Integer onTarget;
    /**
     * Bound to the key "passes_regained", which differs from the Java name; code reading the JSON
     * by key must use that spelling.
     */
    @SerializedName("passes_regained")
    private Integer passCompleted;
    @SerializedName("penaltiesAwarded")
    private Integer penaltiesAwarded;
    @SerializedName("penalties_conceded")
    private Integer penaltiesConceded;
    @SerializedName("play_the_balls")
    private Integer playTheBalls;
    private int played;
    @SerializedName("points")
    private Integer points;
    @SerializedName("possession")
    private Integer possession;
    @SerializedName("possession_last10")
    private Integer possessionLast10;
    @SerializedName("possession_percentage")
    private Integer possessionPercentage;
    @SerializedName("rebound50")
    private Integer rebound50;
    @SerializedName("red_cards")
    private Integer redCards;
    @SerializedName("run_metres")
    private Integer runMetres;
    @SerializedName("runs")
    private Integer runs;
    @SerializedName("runs_7less_meters")
    private Integer runs7lessMeters;
    @SerializedName("runs_8plus_meters")
    private Integer runs8plusMeters;
    @SerializedName("rushBehind")
    private Integer rushBehind;
    @SerializedName("score_involvements")
    private Integer scoreInvolvements;
    @SerializedName("send_offs")
    private Integer sendOffs;
    @SerializedName("shot_saves")
    private Integer shotSaves;
    @SerializedName("shots_blocked")
    private Integer shotsBlocked;
    @SerializedName("sin_bins")
    private Integer sinBins;
    @SerializedName("tackle_busts")
    private Integer tackleBusts;
    @SerializedName("tackle_opp_half")
    private Integer tackleOppHalf;
    @SerializedName("tackledOpp20")
    private Integer tackledOpp20;
    @SerializedName("tackles")
    private Integer tackles;
    @SerializedName("tackles_one_on_one")
    private Integer tacklesOneOnOne;
    /**
     * Stored as a primitive float, while getTerritory returns it boxed as Float.
     */
    @SerializedName("territory")
    private float territory;
    @SerializedName("total_sets")
    private Integer totalSets;
    @SerializedName("tries")
    private Integer tries;
    @SerializedName("try_assists")
    private Integer tryAssists;
    @SerializedName("try_causes")
    private Integer tryCauses;
    @SerializedName("try_contributions")
    private Integer tryContributions;
    @SerializedName("try_involvements")
    private Integer tryInvolvements;
    @SerializedName("twenty_metre_restarts")
    private Integer twentyMetreRestarts;
    @SerializedName("uncontested_marks")
    private Integer uncontestedMarks;
    @SerializedName("uncontested_possessions")
    private Integer uncontestedPossessions;
    /**
     * "for" is a reserved word in Java and cannot name a field, so this annotation is the only way
     * the key reaches valueFor.
     */
    @SerializedName("for")
    private int valueFor;
    @SerializedName("weighted_kicks")
    private Integer weightedKicks;
    private int won;
    @SerializedName("yellow_cards")
    private Integer yellowCards;

    /**
     * Gson calls this constructor before filling fields, so these values are the defaults for keys
     * absent from the JSON. The primitive fields would be zero anyway; the boxed Integer fields
     * would otherwise start as null.
     */
    public TeamStats() {
        // A chained assignment runs right to left, and each assignment's value has the type of its
        // variable: attackingKicks = 0 boxes 0 to an Integer, and against then unboxes that
        // Integer to an int.
        against = attackingKicks = 0;
        backwardKicks = behinds = byes = clearances = 0;
        // Worked through: disposals gets Integer 0, difference unboxes it to int 0, corners boxes
        // it again, and so on leftward. Mixing int and Integer in one chain compiles, but a float
        // field placed to the right of an Integer field would not, because a float cannot be boxed
        // to Integer.
        completeSets = contestedMarks = contestedPossessions = corners = difference = disposals = 0;
        disposalsEffective = 0;
        // The float field compiles here only because it is leftmost: it takes the int from drawn
        // by widening. Moving it to the right of dropOuts would try to assign a float to an
        // Integer.
        disposalsEffectivePercentage = drawn = dropOuts = 0;
        effectiveKicks = effectiveOffloads = errors = fieldGoalAttempts = 0;
        fieldGoalMisses = fieldGoals = fiftyMetrePenalties = forcedDropOuts = fouls = freesAgainst = freesFor = 0;
        generalPlayPass = goalAssists = 0;
        // Kept in its own statement; inside a chain of Integer fields a float only compiles at the
        // far left.
        goalPercentage = 0.0f;
        goals = handballs = hitouts = hitoutsToAdvantage = 0;
        inCompleteSets = inGoalEscapes = ineffectiveKicks = insideFifty = interchangesOff = 0;
        interchangesOn = kickErrors = kickMetres = kicks = 0;
        kicks4020 = kicksDead = lastTouchTryAssists = 0;
        lineBreakAssists = lineBreakCauses = lineBreaks = lineEngagements = longKicks = lost = 0;
        marks = missedTackles = offLoads = 0;
        offTarget = offsides = onePassRuns = onTarget = 0;
        passCompleted = penaltiesAwarded = penaltiesConceded = 0;
        playTheBalls = played = points = 0;
        possession = possessionLast10 = possessionPercentage = 0;
        runMetres = runs = runs7lessMeters = runs8plusMeters = 0;
        rebound50 = redCards = rushBehind = 0;
        scoreInvolvements = sendOffs = sinBins = 0;
        shotSaves = shotsBlocked = 0;
        tackleBusts = tackleOppHalf = tackledOpp20 = tackles = tacklesOneOnOne = 0;
        territory = 0.0f;
        totalSets = tries = tryAssists = tryCauses = tryContributions = tryInvolvements = twentyMetreRestarts = 0;
        // valueFor is a primitive int in the middle of the chain; it unboxes the Integer from
        // uncontestedPossessions, and uncontestedMarks boxes the result again.
        uncontestedMarks = uncontestedPossessions = valueFor = 0;
        weightedKicks = won = yellowCards = 0;
    }

    /**
     * Boxes the int field. Because these getters return Integer, compare two results with equals:
     * == compares object identity, which for values outside -128 to 127 (say 200 and 200) may be
     * false.
     */
    public Integer getAgainst() {
        return against;
    }

    public Integer getAttackingKicks() {
        return attackingKicks;
    }

    public String getAway() {
        return away;
    }

    public Integer getBackwardKicks() {
        return backwardKicks;
    }

    public Integer getBehinds() {
        return behinds;
    }

    public Integer getByes() {
        return byes;
    }

    public Integer getClearances() {
        return clearances;
    }

    public Integer getCompleteSets() {
        return completeSets;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public Integer getContestedMarks() {
        return contestedMarks;
    }

    public Integer getContestedPossessions() {
        return contestedPossessions;
    }

    public Integer getCorners() {
        return corners;
    }

    public Integer getDifference() {
        return difference;
    }

    public Integer getDisposals() {
        return disposals;
    }

    public Integer getDisposalsEffective() {
        return disposalsEffective;
    }

    /**
     * Returns the primitive float directly, so no null check is needed.
     */
    public float getDisposalsEffectivePercentage() {
        return disposalsEffectivePercentage;
    }

    public Integer getDrawn() {
        return drawn;
    }

    public Integer getDropOuts() {
        return dropOuts;
    }

    /**
     * Can return null, because the constructor leaves this field unset; unboxing the result into
     * an int then throws NullPointerException.
     */
    public Integer getDummyHalfRuns() {
        return dummyHalfRuns;
    }

    public Integer getEffectiveKicks() {
        return effectiveKicks;
    }

    public Integer getEffectiveOffloads() {
        return effectiveOffloads;
    }

    public Integer getErrors() {
        return errors;
    }

    public Integer getFieldGoalAttempts() {
        return fieldGoalAttempts;
    }

    public Integer getFieldGoalMisses() {
        return fieldGoalMisses;
    }

    public Integer getFieldGoals() {
        return fieldGoals;
    }

    public Integer getFiftyMetrePenalties() {
        return fiftyMetrePenalties;
    }

    public Integer getForcedDropOuts() {
        return forcedDropOuts;
    }

    public Integer getFouls() {
        return fouls;
    }

    public Integer getFreesAgainst() {
        return freesAgainst;
    }

    public Integer getFreesFor() {
        return freesFor;
    }

    public Integer getGeneralPlayPass() {
        return generalPlayPass;
    }

    public Integer getGoalAssists() {
        return goalAssists;
    }

    public float getGoalPercentage() {
        return goalPercentage;
    }

    public String getGoalRate() {
        return goalRate;
    }

    public Integer getGoals() {
        return goals;
    }

    public Integer getHandballs() {
        return handballs;
    }

    public Integer getHitouts() {
        return hitouts;
    }

    public Integer getHitoutsToAdvantage() {
        return hitoutsToAdvantage;
    }

    public String getHome() {
        return home;
    }

    public Integer getInCompleteSets() {
        return inCompleteSets;
    }

    public Integer getInGoalEscapes() {
        return inGoalEscapes;
    }

    public Integer getIneffectiveKicks() {
        return ineffectiveKicks;
    }

    public Integer getInsideFifty() {
        return insideFifty;
    }

    /**
     * Can return null for the same reason as getDummyHalfRuns.
     */
    public Integer getInsideFiftyMarks() {
        return insideFiftyMarks;
    }

    public Integer getInterchangesOff() {
        return interchangesOff;
    }

    public Integer getInterchangesOn() {
        return interchangesOn;
    }

    public Integer getKickErrors() {
        return kickErrors;
    }

    public Integer getKickMetres() {
        return kickMetres;
    }

    public Integer getKicks() {
        return kicks;
    }

    public Integer getKicks4020() {
        return kicks4020;
    }

    public Integer getKicksDead() {
        return kicksDead;
    }

    /**
     * Returns the same field as getLast_5_results; a value stored through either setter is seen by
     * both getters.
     */
    public String getLast5Results() {
        return last_5_results;
    }

    public Integer getLastTouchTryAssists() {
        return lastTouchTryAssists;
    }

    /**
     * Second spelling that returns the same field as getLast5Results.
     */
    public String getLast_5_results() {
        return last_5_results;
    }

    public Integer getLineBreakAssists() {
        return lineBreakAssists;
    }

    public Integer getLineBreakCauses() {
        return lineBreakCauses;
    }

    public Integer getLineBreaks() {
        return lineBreaks;
    }

    public Integer getLineEngagements() {
        return lineEngagements;
    }

    public Integer getLongKicks() {
        return longKicks;
    }

    public Integer getLost() {
        return lost;
    }

    public Integer getMarks() {
        return marks;
    }

    public Integer getMissedTackles() {
        return missedTackles;
    }

    public String getMomentum() {
        return momentum;
    }

    public Integer getOffLoads() {
        return offLoads;
    }

    public Integer getOffTarget() {
        return offTarget;
    }

    public Integer getOffsides() {
        return offsides;
    }

    public Integer getOnTarget() {
        return onTarget;
    }

    public Integer getOnePassRuns() {
        return onePassRuns;
    }

    public String getOvers() {
        return overs;
    }

    public Integer getPassCompleted() {
        return passCompleted;
    }

    /**
     * Returns the same field as getPast_five.
     */
    public String getPastFive() {
        return past_five;
    }

    public String getPast_five() {
        return past_five;
    }

    public Integer getPenaltiesAwarded() {
        return penaltiesAwarded;
    }

    public Integer getPenaltiesConceded() {
        return penaltiesConceded;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Unlike the other getters of Integer fields, this one unboxes to int, so it throws
     * NullPointerException if setPlayTheBalls(Integer) was given null.
     */
    public int getPlayTheBalls() {
        return playTheBalls;
    }

    public Integer getPlayed() {
        return played;
    }

    public Integer getPoints() {
        return points;
    }

    public String getPosition() {
        return position;
    }

    public Integer getPossession() {
        return possession;
    }

    public Integer getPossessionLast10() {
        return possessionLast10;
    }

    public Integer getPossessionPercentage() {
        return possessionPercentage;
    }

    public Integer getRebound50() {
        return rebound50;
    }

    public Integer getRedCards() {
        return redCards;
    }

    public Integer getRunMetres() {
        return runMetres;
    }

    public Integer getRuns() {
        return runs;
    }

    public Integer getRuns7lessMeters() {
        return runs7lessMeters;
    }

    public Integer getRuns8plusMeters() {
        return runs8plusMeters;
    }

    public Integer getRushBehind() {
        return rushBehind;
    }

    public Integer getScoreInvolvements() {
        return scoreInvolvements;
    }

    public Integer getSendOffs() {
        return sendOffs;
    }

    public Integer getShotSaves() {
        return shotSaves;
    }

    public Integer getShotsBlocked() {
        return shotsBlocked;
    }

    public Integer getSinBins() {
        return sinBins;
    }

    public String getStreak() {
        return streak;
    }

    public String getSuperBehind() {
        return superBehind;
    }

    public String getSuperGoals() {
        return superGoals;
    }

    public Integer getTackleBusts() {
        return tackleBusts;
    }

    public Integer getTackleOppHalf() {
        return tackleOppHalf;
    }

    public Integer getTackledOpp20() {
        return tackledOpp20;
    }

    public Integer getTackles() {
        return tackles;
    }

    public Integer getTacklesOneOnOne() {
        return tacklesOneOnOne;
    }

    /**
     * Boxes the primitive float into a Float, so the result is never null.
     */
    public Float getTerritory() {
        return territory;
    }

    public Integer getTotalSets() {
        return totalSets;
    }

    public Integer getTries() {
        return tries;
    }

    public Integer getTryAssists() {
        return tryAssists;
    }

    public Integer getTryCauses() {
        return tryCauses;
    }

    public Integer getTryContributions() {
        return tryContributions;
    }

    public Integer getTryInvolvements() {
        return tryInvolvements;
    }

    public Integer getTwentyMetreRestarts() {
        return twentyMetreRestarts;
    }

    public Integer getUncontestedMarks() {
        return uncontestedMarks;
    }

    public Integer getUncontestedPossessions() {
        return uncontestedPossessions;
    }

    /**
     * Returns the value bound to the JSON key "for".
     */
    public Integer getValueFor() {
        return valueFor;
    }

    public Integer getWeightedKicks() {
        return weightedKicks;
    }

    public Integer getWon() {
        return won;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    /**
     * Only an int overload exists for this primitive field, so null cannot be passed.
     */
    public void setAgainst(int against) {
        this.against = against;
    }

    /**
     * With an int argument, for example setAttackingKicks(5), Java picks this overload because it
     * needs no boxing, and the value is then boxed into the Integer field. Both overloads store
     * into the same field.
     */
    public void setAttackingKicks(int attackingKicks) {
        this.attackingKicks = attackingKicks;
    }

    /**
     * Chosen for an Integer argument or a literal null, since null cannot convert to int; this
     * overload is the only way to store null in the field.
     */
    public void setAttackingKicks(Integer attackingKicks) {
        this.attackingKicks = attackingKicks;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setBackwardKicks(Integer backwardKicks) {
        this.backwardKicks = backwardKicks;
    }

    public void setBehinds(Integer behinds) {
        this.behinds = behinds;
    }

    public void setByes(int byes) {
        this.byes = byes;
    }

    public void setClearances(Integer clearances) {
        this.clearances = clearances;
    }

    public void setCompleteSets(int completeSets) {
        this.completeSets = completeSets;
    }

    public void setCompleteSets(Integer completeSets) {
        this.completeSets = completeSets;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public void setContestedMarks(Integer contestedMarks) {
        this.contestedMarks = contestedMarks;
    }

    public void setContestedPossessions(Integer contestedPossessions) {
        this.contestedPossessions = contestedPossessions;
    }

    public void setCorners(Integer corners) {
        this.corners = corners;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public void setDisposals(Integer disposals) {
        this.disposals = disposals;
    }

    public void setDisposalsEffective(Integer disposalsEffective) {
        this.disposalsEffective = disposalsEffective;
    }

    /**
     * An int argument widens to float automatically; a double argument needs an explicit cast.
     */
    public void setDisposalsEffectivePercentage(float disposalsEffectivePercentage) {
        this.disposalsEffectivePercentage = disposalsEffectivePercentage;
    }

    public void setDrawn(int drawn) {
        this.drawn = drawn;
    }

    public void setDropOuts(int dropOuts) {
        this.dropOuts = dropOuts;
    }

    public void setDropOuts(Integer dropOuts) {
        this.dropOuts = dropOuts;
    }

    public void setDummyHalfRuns(int dummyHalfRuns) {
        this.dummyHalfRuns = dummyHalfRuns;
    }

    public void setDummyHalfRuns(Integer dummyHalfRuns) {
        this.dummyHalfRuns = dummyHalfRuns;
    }

    public void setEffectiveKicks(Integer effectiveKicks) {
        this.effectiveKicks = effectiveKicks;
    }

    public void setEffectiveOffloads(int effectiveOffloads) {
        this.effectiveOffloads = effectiveOffloads;
    }

    public void setEffectiveOffloads(Integer effectiveOffloads) {
        this.effectiveOffloads = effectiveOffloads;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public void setErrors(Integer errors) {
        this.errors = errors;
    }

    public void setFieldGoalAttempts(int fieldGoalAttempts) {
        this.fieldGoalAttempts = fieldGoalAttempts;
    }

    public void setFieldGoalAttempts(Integer fieldGoalAttempts) {
        this.fieldGoalAttempts = fieldGoalAttempts;
    }

    public void setFieldGoalMisses(int fieldGoalMisses) {
        this.fieldGoalMisses = fieldGoalMisses;
    }

    public void setFieldGoalMisses(Integer fieldGoalMisses) {
        this.fieldGoalMisses = fieldGoalMisses;
    }

    public void setFieldGoals(int fieldGoals) {
        this.fieldGoals = fieldGoals;
    }

    public void setFieldGoals(Integer fieldGoals) {
        this.fieldGoals = fieldGoals;
    }

    public void setFiftyMetrePenalties(Integer fiftyMetrePenalties) {
        this.fiftyMetrePenalties = fiftyMetrePenalties;
    }

    public void setForcedDropOuts(int forcedDropOuts) {
        this.forcedDropOuts = forcedDropOuts;
    }

    public void setForcedDropOuts(Integer forcedDropOuts) {
        this.forcedDropOuts = forcedDropOuts;
    }

    public void setFouls(Integer fouls) {
        this.fouls = fouls;
    }

    public void setFreesAgainst(Integer freesAgainst) {
        this.freesAgainst = freesAgainst;
    }

    public void setFreesFor(Integer freesFor) {
        this.freesFor = freesFor;
    }

    public void setGeneralPlayPass(int generalPlayPass) {
        this.generalPlayPass = generalPlayPass;
    }

    public void setGeneralPlayPass(Integer generalPlayPass) {
        this.generalPlayPass = generalPlayPass;
    }

    public void setGoalAssists(Integer goalAssists) {
        this.goalAssists = goalAssists;
    }

    /**
     * Takes a primitive float, so the field can never become null.
     */
    public void setGoalPercentage(float goalPercentage) {
        this.goalPercentage = goalPercentage;
    }

    public void setGoalRate(String goalRate) {
        this.goalRate = goalRate;
    }

    public void setGoals(Integer goals) {
        this.goals = goals;
    }

    public void setHandballs(Integer handballs) {
        this.handballs = handballs;
    }

    public void setHitouts(Integer hitouts) {
        this.hitouts = hitouts;
    }

    public void setHitoutsToAdvantage(Integer hitoutsToAdvantage) {
        this.hitoutsToAdvantage = hitoutsToAdvantage;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setInCompleteSets(int inCompleteSets) {
        this.inCompleteSets = inCompleteSets;
    }

    public void setInCompleteSets(Integer inCompleteSets) {
        this.inCompleteSets = inCompleteSets;
    }

    public void setInGoalEscapes(int inGoalEscapes) {
        this.inGoalEscapes = inGoalEscapes;
    }

    public void setInGoalEscapes(Integer inGoalEscapes) {
        this.inGoalEscapes = inGoalEscapes;
    }

    public void setIneffectiveKicks(Integer ineffectiveKicks) {
        this.ineffectiveKicks = ineffectiveKicks;
    }

    public void setInsideFifty(Integer insideFifty) {
        this.insideFifty = insideFifty;
    }

    public void setInsideFiftyMarks(Integer insideFiftyMarks) {
        this.insideFiftyMarks = insideFiftyMarks;
    }

    public void setInterchangesOff(int interchangesOff) {
        this.interchangesOff = interchangesOff;
    }

    public void setInterchangesOff(Integer interchangesOff) {
        this.interchangesOff = interchangesOff;
    }

    public void setInterchangesOn(int interchangesOn) {
        this.interchangesOn = interchangesOn;
    }

    public void setInterchangesOn(Integer interchangesOn) {
        this.interchangesOn = interchangesOn;
    }

    public void setKickErrors(Integer kickErrors) {
        this.kickErrors = kickErrors;
    }

    public void setKickMetres(int kickMetres) {
        this.kickMetres = kickMetres;
    }

    public void setKickMetres(Integer kickMetres) {
        this.kickMetres = kickMetres;
    }

    public void setKicks(int kicks) {
        this.kicks = kicks;
    }

    public void setKicks(Integer kicks) {
        this.kicks = kicks;
    }

    public void setKicks4020(int kicks4020) {
        this.kicks4020 = kicks4020;
    }

    public void setKicks4020(Integer kicks4020) {
        this.kicks4020 = kicks4020;
    }

    public void setKicksDead(int kicksDead) {
        this.kicksDead = kicksDead;
    }

    public void setKicksDead(Integer kicksDead) {
        this.kicksDead = kicksDead;
    }

    /**
     * Writes the same field as setLast_5_results; whichever setter runs last wins.
     */
    public void setLast5Results(String last_5_results) {
        this.last_5_results = last_5_results;
    }

    public void setLastTouchTryAssists(int lastTouchTryAssists) {
        this.lastTouchTryAssists = lastTouchTryAssists;
    }

    public void setLastTouchTryAssists(Integer lastTouchTryAssists) {
        this.lastTouchTryAssists = lastTouchTryAssists;
    }

    /**
     * Second spelling of setLast5Results on the same field.
     */
    public void setLast_5_results(String last_5_results) {
        this.last_5_results = last_5_results;
    }

    public void setLineBreakAssists(int lineBreakAssists) {
        this.lineBreakAssists = lineBreakAssists;
    }

    public void setLineBreakAssists(Integer lineBreakAssists) {
        this.lineBreakAssists = lineBreakAssists;
    }

    public void setLineBreakCauses(int lineBreakCauses) {
        this.lineBreakCauses = lineBreakCauses;
    }

    public void setLineBreakCauses(Integer lineBreakCauses) {
        this.lineBreakCauses = lineBreakCauses;
    }

    public void setLineBreaks(int lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setLineBreaks(Integer lineBreaks) {
        this.lineBreaks = lineBreaks;
    }

    public void setLineEngagements(int lineEngagements) {
        this.lineEngagements = lineEngagements;
    }

    public void setLineEngagements(Integer lineEngagements) {
        this.lineEngagements = lineEngagements;
    }

    public void setLongKicks(int longKicks) {
        this.longKicks = longKicks;
    }

    public void setLongKicks(Integer longKicks) {
        this.longKicks = longKicks;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setMarks(Integer marks) {
        this.marks = marks;
    }

    public void setMissedTackles(int missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setMissedTackles(Integer missedTackles) {
        this.missedTackles = missedTackles;
    }

    public void setMomentum(String momentum) {
        this.momentum = momentum;
    }

    public void setOffLoads(int offLoads) {
        this.offLoads = offLoads;
    }

    public void setOffLoads(Integer offLoads) {
        this.offLoads = offLoads;
    }

    public void setOffTarget(Integer offTarget) {
        this.offTarget = offTarget;
    }

    public void setOffsides(Integer offsides) {
        this.offsides = offsides;
    }

    public void setOnTarget(Integer onTarget) {
        this.onTarget = onTarget;
    }

    public void setOnePassRuns(int onePassRuns) {
        this.onePassRuns = onePassRuns;
    }

    public void setOnePassRuns(Integer onePassRuns) {
        this.onePassRuns = onePassRuns;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPassCompleted(Integer passCompleted) {
        this.passCompleted = passCompleted;
    }

    /**
     * Writes the same field as setPast_five.
     */
    public void setPastFive(String past_five) {
        this.past_five = past_five;
    }

    /**
     * Second spelling of setPastFive on the same field.
     */
    public void setPast_five(String past_five) {
        this.past_five = past_five;
    }

    public void setPenaltiesAwarded(int penaltiesAwarded) {
        this.penaltiesAwarded = penaltiesAwarded;
    }

    public void setPenaltiesAwarded(Integer penaltiesAwarded) {
        this.penaltiesAwarded = penaltiesAwarded;
    }

    public void setPenaltiesConceded(int penaltiesConceded) {
        this.penaltiesConceded = penaltiesConceded;
    }

    public void setPenaltiesConceded(Integer penaltiesConceded) {
        this.penaltiesConceded = penaltiesConceded;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Boxes the int, so the field stays non-null and getPlayTheBalls cannot throw.
     */
    public void setPlayTheBalls(int playTheBalls) {
        this.playTheBalls = playTheBalls;
    }

    /**
     * Passing null here stores null, and a later getPlayTheBalls call then throws
     * NullPointerException when it unboxes.
     */
    public void setPlayTheBalls(Integer playTheBalls) {
        this.playTheBalls = playTheBalls;
    }

    /**
     * Primitive field with only an int setter; getPlayed boxes the value on the way out.
     */
    public void setPlayed(int played) {
        this.played = played;
    }

    /**
     * int overload, chosen for int arguments and boxed on assignment; the Integer overload below
     * accepts null.
     */
    public void setPoints(int points) {
        this.points = points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPossession(Integer possession) {
        this.possession = possession;
    }

    public void setPossessionLast10(int possessionLast10) {
        this.possessionLast10 = possessionLast10;
    }

    public void setPossessionLast10(Integer possessionLast10) {
        this.possessionLast10 = possessionLast10;
    }

    public void setPossessionPercentage(int possessionPercentage) {
        this.possessionPercentage = possessionPercentage;
    }

    public void setPossessionPercentage(Integer possessionPercentage) {
        this.possessionPercentage = possessionPercentage;
    }

    public void setRebound50(Integer rebound50) {
        this.rebound50 = rebound50;
    }

    public void setRedCards(Integer redCards) {
        this.redCards = redCards;
    }

    public void setRunMetres(int runMetres) {
        this.runMetres = runMetres;
    }

    public void setRunMetres(Integer runMetres) {
        this.runMetres = runMetres;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setRuns7lessMeters(int runs7lessMeters) {
        this.runs7lessMeters = runs7lessMeters;
    }

    public void setRuns7lessMeters(Integer runs7lessMeters) {
        this.runs7lessMeters = runs7lessMeters;
    }

    public void setRuns8plusMeters(int runs8plusMeters) {
        this.runs8plusMeters = runs8plusMeters;
    }

    public void setRuns8plusMeters(Integer runs8plusMeters) {
        this.runs8plusMeters = runs8plusMeters;
    }

    public void setRushBehind(Integer rushBehind) {
        this.rushBehind = rushBehind;
    }

    public void setScoreInvolvements(Integer scoreInvolvements) {
        this.scoreInvolvements = scoreInvolvements;
    }

    public void setSendOffs(int sendOffs) {
        this.sendOffs = sendOffs;
    }

    public void setSendOffs(Integer sendOffs) {
        this.sendOffs = sendOffs;
    }

    public void setShotSaves(Integer shotSaves) {
        this.shotSaves = shotSaves;
    }

    public void setShotsBlocked(Integer shotsBlocked) {
        this.shotsBlocked = shotsBlocked;
    }

    public void setSinBins(int sinBins) {
        this.sinBins = sinBins;
    }

    public void setSinBins(Integer sinBins) {
        this.sinBins = sinBins;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    public void setSuperBehind(String superBehind) {
        this.superBehind = superBehind;
    }

    public void setSuperGoals(String superGoals) {
        this.superGoals = superGoals;
    }

    public void setTackleBusts(int tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setTackleBusts(Integer tackleBusts) {
        this.tackleBusts = tackleBusts;
    }

    public void setTackleOppHalf(int tackleOppHalf) {
        this.tackleOppHalf = tackleOppHalf;
    }

    public void setTackleOppHalf(Integer tackleOppHalf) {
        this.tackleOppHalf = tackleOppHalf;
    }

    public void setTackledOpp20(int tackledOpp20) {
        this.tackledOpp20 = tackledOpp20;
    }

    public void setTackledOpp20(Integer tackledOpp20) {
        this.tackledOpp20 = tackledOpp20;
    }

    public void setTackles(int tackles) {
        this.tackles = tackles;
    }

    public void setTackles(Integer tackles) {
        this.tackles = tackles;
    }

    public void setTacklesOneOnOne(int tacklesOneOnOne) {
        this.tacklesOneOnOne = tacklesOneOnOne;
    }

    public void setTacklesOneOnOne(Integer tacklesOneOnOne) {
        this.tacklesOneOnOne = tacklesOneOnOne;
    }

    /**
     * Takes a primitive float; getTerritory returns the value boxed.
     */
    public void setTerritory(float territory) {
        this.territory = territory;
    }

    public void setTotalSets(int totalSets) {
        this.totalSets = totalSets;
    }

    public void setTotalSets(Integer totalSets) {
        this.totalSets = totalSets;
    }

    public void setTries(int tries) {
        this.tries = tries;
    }

    public void setTries(Integer tries) {
        this.tries = tries;
    }

    public void setTryAssists(int tryAssists) {
        this.tryAssists = tryAssists;
    }

    public void setTryAssists(Integer tryAssists) {
        this.tryAssists = tryAssists;
    }

    public void setTryCauses(int tryCauses) {
        this.tryCauses = tryCauses;
    }

    public void setTryCauses(Integer tryCauses) {
        this.tryCauses = tryCauses;
    }

    public void setTryContributions(int tryContributions) {
        this.tryContributions = tryContributions;
    }

    public void setTryContributions(Integer tryContributions) {
        this.tryContributions = tryContributions;
    }

    public void setTryInvolvements(int tryInvolvements) {
        this.tryInvolvements = tryInvolvements;
    }

    public void setTryInvolvements(Integer tryInvolvements) {
        this.tryInvolvements = tryInvolvements;
    }

    public void setTwentyMetreRestarts(int twentyMetreRestarts) {
        this.twentyMetreRestarts = twentyMetreRestarts;
    }

    public void setTwentyMetreRestarts(Integer twentyMetreRestarts) {
        this.twentyMetreRestarts = twentyMetreRestarts;
    }

    public void setUncontestedMarks(Integer uncontestedMarks) {
        this.uncontestedMarks = uncontestedMarks;
    }

    public void setUncontestedPossessions(Integer uncontestedPossessions) {
        this.uncontestedPossessions = uncontestedPossessions;
    }

    /**
     * The only way to set valueFor besides the JSON key "for".
     */
    public void setValueFor(int valueFor) {
        this.valueFor = valueFor;
    }

    /**
     * int overload; the Integer overload below is picked for Integer arguments and for null.
     */
    public void setWeightedKicks(int weightedKicks) {
        this.weightedKicks = weightedKicks;
    }

    public void setWeightedKicks(Integer weightedKicks) {
        this.weightedKicks = weightedKicks;
    }

    /**
     * Primitive int field with only an int setter, so getWon never returns null.
     */
    public void setWon(int won) {
        this.won = won;
    }

    /**
     * Only an Integer overload exists; an int argument is boxed and a null is stored as is and
     * returned unchanged by getYellowCards.
     */
    public void setYellowCards(Integer yellowCards) {
        this.yellowCards = yellowCards;
    }

}
