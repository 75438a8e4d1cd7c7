// Stand-in for Kawa's Format: formats with ~A directives, each replaced by the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder text = new StringBuilder();
    int next = 0;
    // Other directives, such as ~S, stay literal here, unlike in Kawa.
    for (String piece : format.split("~A", -1)) {
      if (next > 0) {
        text.append(args[next - 1]);
      }
      text.append(piece);
      next++;
    }
    return text.toString();
  }
}
