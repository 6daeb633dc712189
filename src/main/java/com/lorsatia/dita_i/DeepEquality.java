package com.lorsatia.dita_i;

import java.util.List;

/**
 * Deep structural equality of elements.
 */
public class DeepEquality {

  /**
   * Whether two elements are deeply equal: the same name, the same attributes in any order and deeply equal
   * children (elements and texts) in the same order. The three flags select no variant in this build.
   */
  public static boolean elementsEqual(boolean a, boolean b, boolean c, TreeElement first, TreeElement second) {
    // Equal sizes plus containsAll compare the attributes regardless of their order.
    if (!first.sameKindAndName(second) || first.attributeList().size() != second.attributeList().size()
        || !first.attributeList().containsAll(second.attributeList())) {
      return false;
    }
    List<TreeNode> left = first.childNodes();
    List<TreeNode> right = second.childNodes();
    if (left.size() != right.size()) {
      return false;
    }
    for (int i = 0; i < left.size(); i++) {
      TreeNode x = left.get(i);
      TreeNode y = right.get(i);
      // An element must face an element and match it recursively; other nodes are compared with
      // equals.
      if (x.isElement() ? !(y.isElement() && elementsEqual(a, b, c, (TreeElement) x, (TreeElement) y)) : !x.equals(y)) {
        return false;
      }
    }
    return true;
  }
}
