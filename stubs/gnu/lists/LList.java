// Stand-in for Kawa's LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

/**
 * Unlike Kawa's LList, which is a java.util.List, this one implements no collection interface, so
 * its elements are read through toArray or the Pair links.
 */
public class LList {
  public static final LList Empty = new LList();

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, list2(c, d)));
  }

  public static LList makeList(Object[] values, int start) {
    LList list = Empty;
    for (int i = values.length; --i >= start; ) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  /** Reverses a list by relinking its pairs. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    int n = 0;
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      n++;
    }
    Object[] values = new Object[n];
    Object rest = this;
    for (int i = 0; i < n; i++, rest = ((Pair) rest).cdr) {
      values[i] = ((Pair) rest).car;
    }
    return values;
  }
}
