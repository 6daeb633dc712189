package com.lorsatia.dita_i;

public class ElementIdMatcher implements PairMatcher {
    public boolean matches(TreeNode member, TreeNode other) {
        if (!member.dita_a(other)) {
            return false;
        }
        if (member.dita_x()) {
            return false;
        }
        // cast to dita_l
        dita_l lhs = (dita_l) member;
        dita_l rhs = (dita_l) other;
        // match only when the left topic is non-null and equal to the right one
        Topic topicLeft = lhs.dita_t();
        Topic topicRight = rhs.dita_t();
        return (topicLeft != null && topicLeft.equals(topicRight));
    }
}
