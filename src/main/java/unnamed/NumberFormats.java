/*
 * Shared decimal formatters built with Locale.ROOT symbols, so the decimal separator is '.'
 * whatever the default locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats{

  public static final DecimalFormat plainFormat;
  public static final DecimalFormat twoDecimalFormat;
  
  static {
    plainFormat = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.ROOT));
    
    // At most two fraction digits, cut toward zero by RoundingMode.DOWN: 1.239 formats as 1.23 and
    // -1.999 as -1.99.
    twoDecimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    twoDecimalFormat.setRoundingMode(RoundingMode.DOWN);
  }
  
}
