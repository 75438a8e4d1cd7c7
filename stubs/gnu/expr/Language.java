// Stand-in for Kawa's Language: the language that compiled code runs under.
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
