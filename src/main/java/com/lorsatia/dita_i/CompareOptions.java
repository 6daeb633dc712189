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
  private dita_v textPresentation;
  private boolean versionAttribute;

  public CompareOptions() {
    dita_h();
  }

  /** Restores the defaults. */
  public void dita_h() {
    ignoreWhitespace = false;
    wordByWord = true;
    emptyAttributes = false;
    changesOnly = false;
    attributeChanges = true;
    textPresentation = dita_v.dita_c;
    versionAttribute = true;
  }

  public void dita_a(boolean ignoreWhitespace) {
    this.ignoreWhitespace = ignoreWhitespace;
  }

  /** Whether whitespace-only texts are left out (outside xml:space="preserve"). */
  public boolean isIgnoreWhitespace() {
    return ignoreWhitespace;
  }

  public void dita_b(boolean wordByWord) {
    this.wordByWord = wordByWord;
  }

  public void dita_c(boolean emptyAttributes) {
    this.emptyAttributes = emptyAttributes;
  }

  public void dita_f(boolean changesOnly) {
    this.changesOnly = changesOnly;
  }

  public void dita_d(boolean attributeChanges) {
    this.attributeChanges = attributeChanges;
  }

  /** Whether changed attributes are marked up (in the dla and dlx namespaces). */
  public boolean dita_d() {
    return attributeChanges;
  }

  public void dita_a(dita_v textPresentation) {
    this.textPresentation = textPresentation;
  }

  /** Whether changed texts are grouped in delta:textGroup (else their delta:text elements stand alone). */
  public boolean isGrouped() {
    return textPresentation == dita_v.dita_c;
  }

  public void dita_h(boolean versionAttribute) {
    this.versionAttribute = versionAttribute;
  }

  /** Whether the root of the delta carries delta:version. */
  public boolean isVersionAttribute() {
    return versionAttribute;
  }
}
