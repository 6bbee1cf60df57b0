/*
 * Builds one shared duration pattern when the class loads and exposes it through the single
 * instance; formatInstructions uses it to find durations to mark.
 */
package torvitec.utils;

import kotlin.text.Regex;

public final class TimeRegex {
    public static final TimeRegex instance = new TimeRegex();
    private static final Regex durationRegex;
    public static final int $stable;

    // Matches durations such as "5 minutes", "two to three hours" or "1 1/2 hours".
    static {
        String numberWords = "one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|eighteen|nineteen|(twenty|thirty|forty|fifty|sixty|seventy|eighty|ninety)(?:\\s+(one|two|three|four|five|six|seven|eight|nine))?";
        String rangeRegex = "(\\d+|" + numberWords + ")(?:\\s*(?:to|-)\\s*(\\d+|" + numberWords + "))?";
        String fractionRegex = "\\d+/\\d+";
        String amountRegex = numberWords + "|" + fractionRegex + "|\\d+|\\d+ " + fractionRegex + "|" + rangeRegex;
        String unitRegex = "\\s+(?:second(s?)|minute(s?)|hour(s?)|min(s?))";
        // An amount and a unit, optionally followed by more amount-unit pairs, so '1 hour 30
        // minutes' is one match. Alternatives are tried left to right: in '1 1/2 hours' the
        // bare-digit branch fails at ' 1/2', and the mixed-fraction branch then matches.
        String numberRegex = "(" + amountRegex + ")" + unitRegex + "(?:\\s+(?:(" + amountRegex + "))" + unitRegex + ")*";
        // The 'further' branch needs leading whitespace, so ' further minutes' is matched together
        // with its leading space.
        String regexPattern = "\\s+further\\s+(minute|hour)s?" + "|" + numberRegex;

        durationRegex = new Regex(regexPattern);
        $stable = 8;
    }

    private TimeRegex() {

    }

    public final Regex getDurationRegex() {
        return durationRegex;
    }
}
