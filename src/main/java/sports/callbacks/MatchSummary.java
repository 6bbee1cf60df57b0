/*
 * Mutable bean holding one match's teams, scores, status, timing, round, venue and related
 * details, filled through setters and read through getters. Nothing validates or links the fields
 * to each other, so callers own their consistency.
 */
package sports.callbacks;

public class MatchSummary {
    private String homeTeam;
    private String awayTeam;
    private String status;
    private String time;
    /**
     * period is a primitive int and reads 0 until set.
     */
    private int period;
    private String round;
    private String matchId;
    /** -1 while no round/innings is chosen (the client then asks for the whole season). */
    private int position = -1;
    private String date;
    /**
     * Referee and attendance are boxed Integers, so null means not supplied, unlike the primitive
     * fields.
     */
    private Integer referee;
    private Integer attendance;
    private String venue;
    private String broadcaster;
    private String weather;
    private String notes;
    /**
     * homeScore defaults to -1 but awayScore defaults to 0, so before either setter runs the pair
     * reads -1 and 0.
     */
    private int homeScore = -1;
    private int awayScore;

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Passing -1 restores the no-selection state described on the field.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setReferee(Integer referee) {
        this.referee = referee;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getPeriod() {
        return period;
    }

    public String getRound() {
        return round;
    }

    public int getPosition() {
        return position;
    }

    public Integer getReferee() {
        return referee;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getDate() {
        return date;
    }

    public String getVenue() {
        return venue;
    }

    public Integer getAttendance() {
        return attendance;
    }



    public String getBroadcaster() {
        return broadcaster;
    }

    public String getWeather() {
        return weather;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setBroadcaster(String broadcaster) {
        this.broadcaster = broadcaster;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
