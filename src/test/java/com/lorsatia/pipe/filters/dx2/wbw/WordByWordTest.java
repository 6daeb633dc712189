/*
 * Tests the word-by-word filters on paragraphs built from small helpers. p wraps content in a p
 * element that declares the delta prefix. element builds a delta element with an optional
 * delta:delta value, and word, space and group build on it. Each test runs one filter through
 * Filters and compares the whole serialized paragraph.
 */
package com.lorsatia.pipe.filters.dx2.wbw;

import static org.junit.Assert.assertEquals;

import com.lorsatia.pipe.Filters;
import com.lorsatia.pipe.filters.dx2.wbw.dita_a.SplitMarkedSegments;
import com.lorsatia.pipe.filters.dx2.wbw.dita_a.UnchangedWrapper;

import org.junit.Test;
import org.xml.sax.helpers.XMLFilterImpl;

public class WordByWordTest {

  private static String p(String content) {
    return "<p xmlns:delta=\"http://www.lorsatia.com/ns/delta\">" + content + "</p>";
  }

  private static String run(XMLFilterImpl filter, String content) throws Exception {
    filter.setParent(Filters.parser());
    return Filters.run(filter, p(content));
  }

  private static String element(String name, String delta, String content) {
    // A null delta leaves out the delta:delta attribute.
    return "<delta:" + name + (delta == null ? "" : " delta:delta=\"" + delta + "\"") + ">" + content + "</delta:" + name + ">";
  }

  private static String word(String delta, String text) {
    return element("word", delta, text);
  }

  private static String space(String delta) {
    return element("space", delta, " ");
  }

  /**
   * Builds a textGroup holding the old text as an A text element and the new text as a B text
   * element; a null side is left out.
   */
  private static String group(String delta, String oldText, String newText) {
    return element("textGroup", delta, (oldText == null ? "" : element("text", "A", oldText))
        + (newText == null ? "" : element("text", "B", newText)));
  }

  @Test
  public void splitterWrapsWordsSpacesAndPunctuation() throws Exception {
    // Words, punctuation and spaces each get their own element, and spaces gain xml:space
    // preserve. Digits stay inside a word. Text already in delta:text and the space inside b are
    // left alone.
    assertEquals(p(word(null, "Big") + element("punctuation", null, ",") + "<delta:space xml:space=\"preserve\"> </delta:space>"
        + word(null, "world2") + element("text", null, "not split") + "<b> </b>"),
        run(new WordSplitter(), "Big, world2" + element("text", null, "not split") + "<b> </b>"));
    // Processing instructions and comments between words pass through and do not join the words.
    assertEquals(p(word(null, "a") + "<?pi x?><!--c-->" + word(null, "b")), run(new WordSplitter(), "a<?pi x?><!--c-->b"));
  }

  @Test
  public void orphanedWordBetweenChangesBecomesAChange() throws Exception {
    String changesBefore = word("A", "one") + word("B", "uno") + space("A=B");
    String changesAfter = space("A=B") + word("A", "three") + word("B", "tres");
    // An unchanged word between changes becomes a changed word holding a textGroup with the same
    // text on both sides.
    assertEquals(p(changesBefore + word("A!=B", group("A!=B", "two", "two")) + changesAfter),
        run(new OrphanedWordOutfilter(), changesBefore + word("A=B", "two") + changesAfter));
  }

  @Test
  public void spaceBetweenChangesIsSplitAndChangesAreReordered() throws Exception {
    String run = word("A", "one") + word("B", "uno") + space("A=B") + word("A", "two") + word("B", "dos");
    // An unchanged space between changed words is split into an A space and a B space.
    assertEquals(p(word("A", "one") + word("B", "uno") + space("A") + space("B") + word("A", "two") + word("B", "dos")),
        run(new SplitMarkedSegments(), run));
    // Alternating A and B words are regrouped as all A words followed by all B words, and the
    // unchanged word after them stays in place.
    assertEquals(p(word("A", "one") + word("A", "two") + word("B", "uno") + word("B", "dos") + word("A=B", "x")),
        run(new ReorderChanges(), word("A", "one") + word("B", "uno") + word("A", "two") + word("B", "dos")
            + word("A=B", "x")));
  }

  @Test
  public void changedSpaceWithoutTextGroupStaysUnchanged() throws Exception {
    // A space marked changed without a textGroup is set back to unchanged.
    assertEquals(p(word("A=B", "a") + space("A=B")), run(new WordByWordFilter(), word("A=B", "a") + space("A!=B")));
  }

  @Test
  public void unchangedWrapperJoinsRunsIntoText() throws Exception {
    String run = word("A=B", "a") + space("A=B") + word("A", "one") + word("B", "uno") + word("A=B", "b");
    // Unchanged words and spaces become plain text, and each A and B pair becomes one A!=B
    // textGroup.
    assertEquals(p("a " + group("A!=B", "one", "uno") + "b"), run(new UnchangedWrapper(), run));
    UnchangedWrapper wrapper = new UnchangedWrapper();
    // With wrapUnchangedText set, each unchanged run is wrapped in an A=B textGroup and text.
    wrapper.setwrapUnchangedText("true");
    assertEquals(p(element("textGroup", "A=B", element("text", "A=B", "a ")) + group("A!=B", "one", "uno")
        + element("textGroup", "A=B", element("text", "A=B", "b"))), run(wrapper, run));
  }
}
