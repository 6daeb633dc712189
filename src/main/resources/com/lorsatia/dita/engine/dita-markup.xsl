<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: the dita-markup output format. Changes are marked with DITA's status
     (new, deleted, changed) and rev attributes: an inserted or deleted element where its subtree
     starts, a changed element, and each side of changed text in a phrase element (the first name of
     phrase-element-name). What DITA markup cannot mark is written as unmarked-change-mode says
     (text in elements whose content admits no phrase element; element changes outside phrase
     elements when show-non-phrase-changes is false; inserted or deleted elements that declare neither
     status nor rev), changed attributes as modified-attribute-mode
     says. Preserved items and warnings are copied as they are; all other change markup goes. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:delta="http://www.lorsatia.com/ns/delta"
  xmlns:ac="http://www.lorsatia.com/ns/attribute-change" exclude-result-prefixes="xs ac">

  <xsl:include href="format-common.xsl"/>

  <xsl:param name="add-status-atts" as="xs:string" required="yes"/>
  <xsl:param name="add-revision-atts" as="xs:string" required="yes"/>
  <xsl:param name="old-revision" as="xs:string" required="yes"/>
  <xsl:param name="new-revision" as="xs:string" required="yes"/>
  <xsl:param name="old-version-atts" as="xs:string" required="yes"/>
  <xsl:param name="new-version-atts" as="xs:string" required="yes"/>
  <xsl:param name="phrase-element-name" as="xs:string" required="yes"/>
  <xsl:param name="show-non-phrase-changes" as="xs:string" required="yes"/>
  <xsl:param name="include-deleted" as="xs:string" required="yes"/>

  <xsl:variable name="phrases" select="tokenize(normalize-space($phrase-element-name), ' ')"/>
  <!-- the elements of the DITA 1.2 DTDs whose content admits text but no ph -->
  <xsl:variable name="no-phrase" select="tokenize('text keyword term tm indexterm index-base author
    publisher copyrholder category prodname brand series platform prognum featnum component
    glossAbbreviation glossAcronym glossShortForm glossSynonym glossSurfaceForm shape coords index-see
    index-see-also index-sort-as uicontrol wintitle shortcut option var parmname synph oper delim sep
    apiname repsep kwd msgph msgblock msgnum cmdname varname filepath userinput systemoutput', '\s+')"/>
  <!-- the elements of the DITA 1.2 DTDs that declare no status; all but entry declare no rev either -->
  <xsl:variable name="no-status" select="tokenize('title booktitle dita entry colspec conbody taskbody refbody glossterm
    glossBody glossAbbreviation glossAcronym glossShortForm glossSynonym', '\s+')"/>
  <!-- changed attributes follow modified-attribute-mode; automatic is B: DITA markup cannot mark them -->
  <xsl:variable name="attribute-mode" select="($modified-attribute-mode[. = ('BA', 'A', 'AB')], 'B')[1]"/>

  <xsl:template match="*">
    <xsl:variable name="d" select="string(@delta:delta)"/>
    <xsl:choose>
      <xsl:when test="not($d = ('A', 'B', 'A!=B')) or ../@delta:delta = $d and $d != 'A!=B'">
        <xsl:call-template name="copy"/>
      </xsl:when>
      <xsl:when test="$d = 'A' and $include-deleted = 'false' and (contains(@class, ' topic/topic ')
        or not(@class) and local-name() = ('topic', 'concept', 'task', 'reference'))"/>
      <xsl:when test="($show-non-phrase-changes = 'true' or local-name() = $phrases) and not(local-name() = $no-status[. != 'entry'])">
        <xsl:call-template name="copy">
          <xsl:with-param name="status" select="if ($d = 'A') then 'deleted' else if ($d = 'B') then 'new' else 'changed'"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:when test="$d = 'A!=B' or $d = 'A' and $keepA or $d = 'B' and $keepB">
        <xsl:call-template name="copy"/>
      </xsl:when>
    </xsl:choose>
  </xsl:template>

  <!-- the element without change markup; its changed attributes as attribute-mode says, or encoded
       as ac: attributes; its marks when it has a status -->
  <xsl:template name="copy">
    <xsl:param name="status" select="''"/>
    <xsl:copy copy-namespaces="no">
      <xsl:copy-of select="namespace::*[not(starts-with(., 'http://www.lorsatia.com/ns/delta'))]"/>
      <xsl:call-template name="attributes"/>
      <xsl:for-each select="delta:attributes/*[$modified-attribute-mode = 'encode-as-attributes']">
        <xsl:attribute name="ac:{local-name()}" select="if (@delta:delta = 'B') then 'new'
          else concat(if (@delta:delta = 'A') then 'deleted:' else 'changed:', delta:text[@delta:delta = 'A'])"/>
      </xsl:for-each>
      <xsl:call-template name="marks">
        <xsl:with-param name="status" select="$status"/>
      </xsl:call-template>
      <xsl:apply-templates select="node() except delta:attributes"/>
    </xsl:copy>
  </xsl:template>

  <!-- status, rev and the version attributes of a new, changed or deleted item -->
  <xsl:template name="marks">
    <xsl:param name="status" as="xs:string"/>
    <xsl:if test="$status and $add-status-atts = 'true' and not(local-name() = $no-status)">
      <xsl:attribute name="status" select="$status"/>
    </xsl:if>
    <xsl:if test="$status and $add-revision-atts = 'true'">
      <xsl:attribute name="rev" select="if ($status = 'deleted') then $old-revision else $new-revision"/>
    </xsl:if>
    <!-- tokens name=value; or [uri]prefix:name=value; as DitaCompare writes them -->
    <xsl:for-each select="if (not($status)) then () else
      tokenize(if ($status = 'deleted') then $old-version-atts else $new-version-atts, ';')[contains(., '=')]">
      <xsl:variable name="att" select="replace(., '^\[[^\]]*\]', '')"/>
      <xsl:attribute name="{substring-before($att, '=')}" select="substring-after($att, '=')"
        namespace="{if (starts-with(., '[')) then substring-before(substring(., 2), ']') else ''}"/>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="delta:textGroup">
    <xsl:variable name="owner" select="string(../@delta:delta)"/>
    <xsl:choose>
      <!-- in an inserted or deleted element: its own side, marked with the element -->
      <xsl:when test="$owner = ('A', 'B')">
        <xsl:apply-templates select="delta:text[@delta:delta = $owner]/node()"/>
      </xsl:when>
      <xsl:when test="not(local-name(..) = $no-phrase) and (normalize-space() or ../(text() | delta:textGroup)[normalize-space()])">
        <xsl:for-each select="delta:text">
          <xsl:element name="{$phrases[1]}">
            <xsl:call-template name="marks">
              <xsl:with-param name="status" select="if (@delta:delta = 'A') then 'deleted' else 'new'"/>
            </xsl:call-template>
            <xsl:apply-templates/>
          </xsl:element>
        </xsl:for-each>
      </xsl:when>
      <!-- unmarkable: one version as unmarked-change-mode says -->
      <xsl:otherwise>
        <xsl:apply-templates select="delta:text[if (count(../delta:text) = 2) then @delta:delta = (if ($preferA) then 'A' else 'B')
          else @delta:delta = 'A' and $keepA or @delta:delta = 'B' and $keepB]/node()"/>
        <xsl:if test="local-name(..) = $no-phrase">
          <delta:warning>The text change in <xsl:value-of select="name(..)"/> cannot be marked in DITA markup: written as unmarked-change-mode=<xsl:value-of select="$unmarked-change-mode"/> says.</delta:warning>
        </xsl:if>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
