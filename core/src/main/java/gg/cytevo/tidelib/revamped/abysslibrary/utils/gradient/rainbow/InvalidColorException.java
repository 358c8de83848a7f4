/*
 * Checked rainbow error that keeps the rejected colour string and builds its message from it, so
 * the message names the bad input.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow;

public class InvalidColorException extends RainbowException {

    private static final long serialVersionUID = 5801441252925805756L;
    private String nonColor;

    public InvalidColorException(final String nonColour) {
        this.nonColor = nonColour;
    }

    @Override
    public String getMessage() {
        return this.nonColor + " is not a valid colour.";
    }

}
