/*
 * Matches two nodes of the same kind and name, comparing leaves by plain equality and elements by
 * a deep structural comparison.
 */
package com.lorsatia.dita_i;

public class StructureMatcher implements PairMatcher {
    public boolean matches(TreeNode member, TreeNode other) {
        if (!member.sameKindAndName(other)) {
            return false;
        }
        if (member.isLeaf()) {
            // compare by equality
            return member.equals(other);
        }
        // cast to TreeElement
        TreeElement lhs = (TreeElement) member;
        // Every non-leaf node must be a TreeElement, or this cast throws.
        TreeElement rhs = (TreeElement) other;
        return DeepEquality.elementsEqual(true, SharedSettings.structureOption(), false, lhs, rhs);
    }
}
