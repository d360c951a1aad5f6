// Stand-in for the barcode library's Data Matrix look-ahead: estimates each encodation's codewords for the rest of the message and picks the cheapest.
package unnamed;

public final class ModeSelector {
    // Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.
    public static int lookAheadMode(String message, int start, int currentMode) {
        if (start >= message.length()) {
            return currentMode;
        }
        // Starting cost: leaving the current mode costs its unlatch and the new latch.
        double[] cost = currentMode == 0 ? new double[]{0, 1, 1, 1, 1, 1.25} : new double[]{1, 2, 2, 2, 2, 2.25};
        cost[currentMode] = 0;
        for (int i = start; i < message.length(); i++) {
            char c = message.charAt(i);
            boolean extended = c >= 128 && c <= 255;
            boolean digit = c >= '0' && c <= '9';
            boolean upper = c >= 'A' && c <= 'Z';
            boolean space = c == ' ';
            cost[0] = digit ? cost[0] + 0.5 : Math.ceil(cost[0]) + (extended ? 2 : 1);
            cost[1] += space || digit || upper ? 2.0 / 3 : extended ? 8.0 / 3 : 4.0 / 3;
            cost[2] += space || digit || (c >= 'a' && c <= 'z') ? 2.0 / 3 : extended ? 8.0 / 3 : 4.0 / 3;
            cost[3] += space || digit || upper || c == '\r' || c == '*' || c == '>' ? 2.0 / 3 : extended ? 13.0 / 3 : 10.0 / 3;
            cost[4] += c >= ' ' && c <= '^' ? 0.75 : extended ? 4.25 : 3.25;
            cost[5] += 1;
        }
        // Unlike ZXing's lookAheadTest, which can return early once one mode leads by enough after
        // a few characters, this always scans to the end of the message. Ties here keep the
        // current mode, and otherwise go to the lower mode number.
        int best = currentMode;
        for (int mode = 0; mode < cost.length; mode++) {
            if (Math.ceil(cost[mode]) < Math.ceil(cost[best])) {
                best = mode;
            }
        }
        return best;
    }
}
