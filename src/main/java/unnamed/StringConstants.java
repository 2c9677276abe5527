/*
 * Holds four mutable static string fields shared across the program.
 */
package unnamed;

public class StringConstants {

    public static String firstValue = "";
    public static String secondValue = "";
    public static String thirdValue = "";
    public static String fourthValue = "";
}
