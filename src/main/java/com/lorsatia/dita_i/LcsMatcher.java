package com.lorsatia.dita_i;

/**
 * Aligns two sequences by their longest common subsequence, items matching as the PairMatcher says. A common
 * head and tail are matched first, the rest by dynamic programming.
 */
class LcsMatcher implements DitaMatcher {
  private final PairMatcher matcher;

  LcsMatcher(PairMatcher matcher) {
    this.matcher = matcher;
  }

  public Alignment compare(ItemSequence sequence1, ItemSequence sequence2) {
    // Positions are 1-based, so head + 1 is the first unmatched position.
    int n = sequence1.alignedLength();
    int m = sequence2.alignedLength();
    int head = 0;
    while (head < n && head < m && sequence1.itemsMatch(sequence1, head + 1, sequence2, head + 1, matcher)) {
      head++;
    }
    int tail = 0;
    // The tail is bounded by what the head left, so the head and the tail never share an item.
    while (tail < n - head && tail < m - head && sequence1.itemsMatch(sequence1, n - tail, sequence2, m - tail, matcher)) {
      tail++;
    }
    int rows = n - head - tail;
    int columns = m - head - tail;
    // length[i][j]: the length of the common subsequence of the first i and the first j positions after the head
    int[][] length = new int[rows + 1][columns + 1];
    for (int i = 1; i <= rows; i++) {
      for (int j = 1; j <= columns; j++) {
        length[i][j] = sequence1.itemsMatch(sequence1, head + i, sequence2, head + j, matcher) ? length[i - 1][j - 1] + 1
            : Math.max(length[i - 1][j], length[i][j - 1]);
      }
    }
    // stack the matched positions from the last to the first
    IntStack stack = new IntStack();
    for (int k = 0; k < tail; k++) {
      stack.push(sequence2.indexOfPosition(m - k));
      stack.push(sequence1.indexOfPosition(n - k));
    }
    // On a tie the walk steps back in sequence1 first, which decides which of several equal-length
    // subsequences is kept.
    for (int i = rows, j = columns; i > 0 && j > 0;) {
      if (length[i][j] == length[i - 1][j]) {
        i--;
      } else if (length[i][j] == length[i][j - 1]) {
        j--;
      } else {
        // The second index is pushed before the first, so each pop yields the first index, then
        // the second. Pushing from last to first lets the pops come out in ascending order.
        stack.push(sequence2.indexOfPosition(head + j--));
        stack.push(sequence1.indexOfPosition(head + i--));
      }
    }
    for (int k = head; k > 0; k--) {
      stack.push(sequence2.indexOfPosition(k));
      stack.push(sequence1.indexOfPosition(k));
    }
    // Example: ABC against AC gives head 1 and tail 1, and no common items in between, so there
    // are 2 pairs.
    int[] first = new int[head + length[rows][columns] + tail];
    int[] second = new int[first.length];
    for (int k = 0; stack.hasValue(); k++) {
      first[k] = stack.pop();
      second[k] = stack.pop();
    }
    return new Alignment(first, second);
  }

  public String name() {
    return "lcs";
  }
}
