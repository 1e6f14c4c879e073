package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats{

  public static final DecimalFormat plainFormat;
  public static final DecimalFormat twoDecimalFormat;
  
  static {
    DecimalFormat decimalFormat;
    decimalFormat = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.ROOT));
    plainFormat = decimalFormat;
    
    DecimalFormat decimalFormat2;
    decimalFormat2 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    twoDecimalFormat = decimalFormat2;
    decimalFormat2.setRoundingMode(RoundingMode.DOWN);
  }
  
}
