/*
 * Checked rainbow error with a fixed message, for a spectrum of fewer than two colours.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow;

public class HomogeneousRainbowException extends RainbowException {

    private static final long serialVersionUID = -3883632693158928681L;


    @Override
    public String getMessage() {
        return "Rainbow must have two or more colours.";
    }

}
