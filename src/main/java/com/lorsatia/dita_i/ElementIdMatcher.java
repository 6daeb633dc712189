package com.lorsatia.dita_i;

public class ElementIdMatcher implements PairMatcher {
    public boolean matches(TreeNode member, TreeNode other) {
        if (!member.sameKindAndName(other)) {
            return false;
        }
        if (member.isLeaf()) {
            return false;
        }
        // cast to TreeElement
        TreeElement lhs = (TreeElement) member;
        TreeElement rhs = (TreeElement) other;
        // match only when the left topic is non-null and equal to the right one
        Topic topicLeft = lhs.elementKey();
        Topic topicRight = rhs.elementKey();
        return (topicLeft != null && topicLeft.equals(topicRight));
    }
}
