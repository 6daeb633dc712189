package com.lorsatia.dita_i;

import com.lorsatia.dita_b.CoreException;
import com.lorsatia.dita_b.CoreErrorCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Compares two trees and reports the differences to a sink. The children of two matched elements are aligned
 * twice: first the equal ones (or, where keys are used, those of the same key) by their longest common
 * subsequence; then, between those, the others of the same name (texts with texts), as many as can be and
 * those with the most equal children first. Keyed children that moved are matched by key all the same. A
 * matched pair that is not equal is compared again. Whitespace-only texts and preserved ignorable whitespace
 * are never matched: those of B stay where they stand.
 */
public class TreeDiff {

  // pairs items of the same kind and name, elements only when their keys (or their lack of one) agree
  private static final PairMatcher SAME_NAME = new PairMatcher() {
    // Leaves pair on kind and name only, whatever their values. Two elements without a key agree
    // here, since both keys are null.
    public boolean matches(TreeNode member, TreeNode other) {
      if (!member.sameKindAndName(other)) {
        return false;
      }
      if (member.isLeaf()) {
        return true;
      }
      return Objects.equals(((TreeElement) member).elementKey(), ((TreeElement) other).elementKey());
    }
  };

  private static final PairMatcher EQUAL = new StructureMatcher();

  private static final String WHITESPACE = "{http://www.lorsatia.com/ns/preserve}ignorableWhitespace";

  /** Whether two elements are deeply equal. */
  public static boolean deepEqual(boolean a, boolean b, boolean c, TreeElement first, TreeElement second) {
    return DeepEquality.elementsEqual(a, b, c, first, second);
  }

  /** Checks the tree of one input: no two sibling elements may have the same key. */
  public static void checkKeys(Config config, TreeElement root) throws CoreException {
    Set<Topic> keys = new HashSet<Topic>();
    for (TreeNode child : root.childNodes()) {
      if (child.isElement()) {
        Topic key = ((TreeElement) child).elementKey();
        // Only siblings are checked; the same key under different parents is allowed. Keys compare
        // by value.
        if (key != null && !keys.add(key)) {
          CoreException error = new CoreException("Two sibling elements have the key \"" + key.getKey() + "\": "
              + child.locationPath(child) + " in " + root.sourceSystemId(), 6, CoreErrorCategory.FAILURE);
          // The listener hears of the error before it is thrown, even if a caller catches the
          // exception.
          config.getErrorListener().fatalError(error);
          throw error;
        }
        checkKeys(config, (TreeElement) child);
      }
    }
  }

  /** Compares two trees and sends the delta to the sink. */
  public static void compareTrees(Config config, TreeElement first, TreeElement second, DeltaSink sink) throws CoreException {
    // Deeply equal trees become one copy of B, marked A=B, without a walk through their children.
    if (DeepEquality.elementsEqual(false, false, false, first, second)) {
      sink.copy(second, DitaStrings.deltaAEqualsB);
      return;
    }
    sink.startChanged(first, second);
    List<TreeNode> a = first.childNodes();
    List<TreeNode> b = second.childNodes();
    for (int[] pair : align(first, second)) {
      TreeNode x = pair[0] < 0 ? null : a.get(pair[0]);
      TreeNode y = pair[1] < 0 ? null : b.get(pair[1]);
      if (x == null) {
        if (y.isElement()) {
          sink.copy((TreeElement) y, DitaStrings.deltaB);
        } else {
          sink.text(null, ((TreeLeaf) y).leafValue());
        }
      } else if (y == null) {
        if (x.isElement()) {
          sink.copy((TreeElement) x, DitaStrings.deltaA);
        } else {
          sink.text(((TreeLeaf) x).leafValue(), null);
        }
      } else if (x.isElement()) {
        compareTrees(config, (TreeElement) x, (TreeElement) y, sink);
      } else {
        sink.text(((TreeLeaf) x).leafValue(), ((TreeLeaf) y).leafValue());
      }
    }
    sink.endChanged();
  }

  // the children of two elements as pairs {index in A or -1, index in B or -1}, in the order of the delta
  private static List<int[]> align(TreeElement first, TreeElement second) {
    ChildSegment a = new ChildSegment(first);
    ChildSegment b = new ChildSegment(second);
    boolean keyed = a.hasKeyedItem() || b.hasKeyedItem();
    int n = a.itemCount();
    int m = b.itemCount();
    int[] toB = new int[n];
    int[] toA = new int[m];
    Arrays.fill(toB, -1);
    Arrays.fill(toA, -1);
    // Where either side has keys, the anchors are the elements with the same key, not the equal
    // ones.
    final PairMatcher equal = keyed ? new ElementIdMatcher() : EQUAL;
    Alignment anchors = new LcsMatcher(new PairMatcher() {
      public boolean matches(TreeNode member, TreeNode other) {
        return !trivial(member) && equal.matches(member, other);
      }
    }).compare(a, b);
    match(anchors, toB, toA);
    if (keyed) {
      Map<Topic, Integer> moved = new HashMap<Topic, Integer>();
      // Sibling keys are unique after checkKeys, so one A index for each key is enough. The pairs
      // found here may cross the anchors.
      for (int i = 0; i < n; i++) {
        if (toB[i] < 0 && a.itemAt(i).isElement() && ((TreeElement) a.itemAt(i)).elementKey() != null) {
          moved.put(((TreeElement) a.itemAt(i)).elementKey(), i);
        }
      }
      for (int j = 0; j < m; j++) {
        Integer i = toA[j] < 0 && b.itemAt(j).isElement() ? moved.get(((TreeElement) b.itemAt(j)).elementKey()) : null;
        if (i != null) {
          toB[i] = j;
          toA[j] = i;
        }
      }
    }
    // Visits one more gap than there are anchors. Example: anchors A2-B1 with n=4 and m=3 give the
    // gaps [0,2)x[0,1) and [3,4)x[2,3).
    for (int k = 0; k <= anchors.first.length; k++) {
      int i0 = k == 0 ? 0 : anchors.first[k - 1] + 1;
      int j0 = k == 0 ? 0 : anchors.second[k - 1] + 1;
      int i1 = k < anchors.first.length ? anchors.first[k] : n;
      int j1 = k < anchors.second.length ? anchors.second[k] : m;
      // the pairs of the gap with the greatest sum of weights, found backwards from its end
      int[][] sum = new int[i1 - i0 + 1][j1 - j0 + 1];
      for (int i = i1 - 1; i >= i0; i--) {
        for (int j = j1 - 1; j >= j0; j--) {
          int w = weight(a.itemAt(i), b.itemAt(j));
          sum[i - i0][j - j0] = Math.max(w > 0 ? w + sum[i - i0 + 1][j - j0 + 1] : 0,
              Math.max(sum[i - i0 + 1][j - j0], sum[i - i0][j - j0 + 1]));
        }
      }
      for (int i = i0, j = j0; i < i1 && j < j1;) {
        int w = weight(a.itemAt(i), b.itemAt(j));
        // Walks forward along one path of the greatest sum, never crossing the pairs it has
        // already taken.
        if (w > 0 && sum[i - i0][j - j0] == w + sum[i - i0 + 1][j - j0 + 1]) {
          toB[i] = j;
          toA[j++] = i++;
        } else if (sum[i - i0][j - j0] == sum[i - i0 + 1][j - j0]) {
          i++;
        } else {
          j++;
        }
      }
    }
    // the items of B in their order, each item only in A as soon as the items before it in A are out
    List<int[]> order = new ArrayList<int[]>();
    boolean[] done = new boolean[n];
    int i = 0;
    // j runs up to m, so the items only in A that are left over come out at the end. An item only
    // in A waits behind every matched A item before it whose partner in B is still to come.
    for (int j = 0; j <= m; j++) {
      for (; i < n && (toB[i] < 0 || done[i]); i++) {
        if (toB[i] < 0) {
          order.add(new int[] { i, -1 });
        }
      }
      if (j < m) {
        order.add(new int[] { toA[j], j });
        if (toA[j] >= 0) {
          done[toA[j]] = true;
        }
      }
    }
    return order;
  }

  // whitespace-only texts and preserved ignorable whitespace: never paired, B's stay where they stand
  private static boolean trivial(TreeNode item) {
    // An empty text also counts as trivial.
    return item.isLeaf() ? ((TreeLeaf) item).leafValue().trim().isEmpty() : ((TreeElement) item).expandedName().equals(WHITESPACE);
  }

  // 0 for two items that are not paired, else 1 and one more for each equal child at the same place
  private static int weight(TreeNode x, TreeNode y) {
    if (trivial(x) || trivial(y) || !SAME_NAME.matches(x, y)) {
      return 0;
    }
    int weight = 1;
    // Compares children only at the same index, up to the shorter list. Example: 3 and 2 children,
    // both equal, give a weight of 3.
    for (int k = 0; x.isElement() && k < ((TreeElement) x).childNodes().size() && k < ((TreeElement) y).childNodes().size(); k++) {
      TreeNode child = ((TreeElement) x).childNodes().get(k);
      weight += !trivial(child) && EQUAL.matches(child, ((TreeElement) y).childNodes().get(k)) ? 1 : 0;
    }
    return weight;
  }

  private static void match(Alignment pairs, int[] toB, int[] toA) {
    for (int k = 0; k < pairs.first.length; k++) {
      toB[pairs.first[k]] = pairs.second[k];
      toA[pairs.second[k]] = pairs.first[k];
    }
  }
}
