package com.lorsatia.dita_i;

public class StructureMatcher implements PairMatcher {
    public boolean matches(TreeNode member, TreeNode other) {
        if (!member.dita_a(other)) {
            return false;
        }
        if (member.dita_x()) {
            // compare by equality
            return member.equals(other);
        }
        // cast to dita_l
        dita_l lhs = (dita_l) member;
        dita_l rhs = (dita_l) other;
        return dita_bb.dita_a(true, dita_y.dita_f(), false, lhs, rhs);
    }
}
