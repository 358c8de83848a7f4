package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow;

/**
 * Maps numbers of a range onto a spectrum of colours: the range is split evenly among the gaps
 * between neighbouring colours, and each channel is interpolated within its gap.
 */
public class Rainbow {

    private double minNum;
    private double maxNum;
    private int[][] colours;

    /**
     * @throws NumberRangeException when maxNumber is not above minNumber
     */
    public void setNumberRange(final double minNumber, final double maxNumber) throws NumberRangeException {
        // Equal ends are refused too, since colourAt divides by maxNum - minNum.
        if (maxNumber <= minNumber) {
            throw new NumberRangeException(minNumber, maxNumber);
        }
        this.minNum = minNumber;
        this.maxNum = maxNumber;
    }

    /**
     * Colours are six hex digits, with or without a leading #.
     *
     * @throws HomogeneousRainbowException when fewer than two colours are given
     * @throws InvalidColorException naming the first colour that is not six hex digits
     */
    public void setSpectrum(final String... spectrum) throws HomogeneousRainbowException, InvalidColorException {
        if (spectrum.length < 2) {
            throw new HomogeneousRainbowException();
        }
        final int[][] parsed = new int[spectrum.length][];
        for (int i = 0; i < spectrum.length; i++) {
            final String hex = spectrum[i].startsWith("#") ? spectrum[i].substring(1) : spectrum[i];
            // Seven digits or a bad digit fail here, so parseInt below never throws.
            if (!hex.matches("[0-9a-fA-F]{6}")) {
                throw new InvalidColorException(spectrum[i]);
            }
            final int rgb = Integer.parseInt(hex, 16);
            // rgb is at most 0xffffff, so rgb >> 16 needs no mask.
            parsed[i] = new int[]{rgb >> 16, (rgb >> 8) & 0xff, rgb & 0xff};
        }
        this.colours = parsed;
    }

    /**
     * The colour at the number as six lowercase hex digits without #; numbers outside the range
     * take the end colours.
     */
    public String colourAt(final double number) {
        // setSpectrum must come first; before it colours is null.
        final int gaps = colours.length - 1;
        // Example: range 0 to 4 with three colours has 2 gaps; 3 gives position 1.5.
        final double position = (Math.min(Math.max(number, minNum), maxNum) - minNum) / (maxNum - minNum) * gaps;
        // At maxNum position equals gaps; the min keeps gap + 1 in bounds, with fraction 1.
        final int gap = Math.min((int) position, gaps - 1);
        final double fraction = position - gap;
        final StringBuilder hex = new StringBuilder();
        for (int channel = 0; channel < 3; channel++) {
            final int from = colours[gap][channel];
            final int to = colours[gap + 1][channel];
            // Example: ff to 00 at fraction 0.25 is 191.25, rounded to 191, printed bf.
            hex.append(String.format("%02x", Math.round(from + (to - from) * fraction)));
        }
        return hex.toString();
    }
}
