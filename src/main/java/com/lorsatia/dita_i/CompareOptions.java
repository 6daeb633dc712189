package com.lorsatia.dita_i;

/**
 * The settings of one comparison, set from the comparator's features and properties.
 */
public class CompareOptions {
  private boolean ignoreWhitespace;
  private boolean wordByWord;
  private boolean emptyAttributes;
  private boolean changesOnly;
  private boolean attributeChanges;
  private TextPresentation textPresentation;
  private boolean versionAttribute;

  public CompareOptions() {
    // The defaults are set only in restoreDefaults, so construction and reset agree.
    restoreDefaults();
  }

  /** Restores the defaults. */
  public void restoreDefaults() {
    ignoreWhitespace = false;
    // Word-by-word, attribute changes, grouped texts and the version attribute start on; the other
    // options start off.
    wordByWord = true;
    emptyAttributes = false;
    changesOnly = false;
    attributeChanges = true;
    textPresentation = TextPresentation.GROUPED;
    versionAttribute = true;
  }

  public void setIgnoreWhitespace(boolean ignoreWhitespace) {
    this.ignoreWhitespace = ignoreWhitespace;
  }

  /** Whether whitespace-only texts are left out (outside xml:space="preserve"). */
  public boolean isIgnoreWhitespace() {
    return ignoreWhitespace;
  }

  public void setWordByWord(boolean wordByWord) {
    this.wordByWord = wordByWord;
  }

  public void setEmptyAttributes(boolean emptyAttributes) {
    this.emptyAttributes = emptyAttributes;
  }

  public void setChangesOnly(boolean changesOnly) {
    this.changesOnly = changesOnly;
  }

  public void setAttributeChanges(boolean attributeChanges) {
    this.attributeChanges = attributeChanges;
  }

  /** Whether changed attributes are marked up (in the dla and dlx namespaces). */
  public boolean isAttributeChanges() {
    return attributeChanges;
  }

  public void setTextPresentation(TextPresentation textPresentation) {
    this.textPresentation = textPresentation;
  }

  /** Whether changed texts are grouped in delta:textGroup (else their delta:text elements stand alone). */
  public boolean isGrouped() {
    // Any presentation other than GROUPED, null included, counts as not grouped.
    return textPresentation == TextPresentation.GROUPED;
  }

  public void setVersionAttribute(boolean versionAttribute) {
    this.versionAttribute = versionAttribute;
  }

  /** Whether the root of the delta carries delta:version. */
  public boolean isVersionAttribute() {
    return versionAttribute;
  }
}
