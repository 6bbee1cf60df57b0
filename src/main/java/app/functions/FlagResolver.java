package app.functions;

/**
 * Resolves a team's flag drawable from the sport and the team code; null when there is none.
 */
public interface FlagResolver {
    Integer apply(String sport, String teamCode);
}
