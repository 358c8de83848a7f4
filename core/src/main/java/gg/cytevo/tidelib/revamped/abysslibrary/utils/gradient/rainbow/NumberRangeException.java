package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow;

/**
 * Keeps the two ends of a range that isn't rising, so the message can name them.
 */
public class NumberRangeException extends RainbowException {

    private static final long serialVersionUID = 4165381497766700805L;
    private final double minNum;
    private final double maxNum;

    public NumberRangeException(final double minNumber, final double maxNumber) {
        this.minNum = minNumber;
        this.maxNum = maxNumber;
    }

    @Override
    public String getMessage() {
        // Equal ends of 1 read "1.0 to 1.0 is not a rising number range."
        return this.minNum + " to " + this.maxNum + " is not a rising number range.";
    }

}
