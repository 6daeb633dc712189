<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: what the output format stylesheets share (dita-markup.xsl and
     tcs-common.xsl include it, and each defines the variable attribute-mode): the versions
     unmarked-change-mode keeps, a changed element's attributes, and the copies of comments,
     processing instructions, preserved items and warnings (also in tcs-common's modes plain
     and version). -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:f="http://www.lorsatia.com/ns/format"
  xmlns:delta="http://www.lorsatia.com/ns/delta" exclude-result-prefixes="xs f delta">

  <xsl:param name="unmarked-change-mode" as="xs:string" required="yes"/>
  <xsl:param name="modified-attribute-mode" as="xs:string" required="yes"/>

  <xsl:variable name="keepA" as="xs:boolean" select="$unmarked-change-mode = ('A', 'AdB', 'BA', 'AB')"/>
  <xsl:variable name="keepB" as="xs:boolean" select="not($unmarked-change-mode = ('A', 'AdB'))"/>
  <xsl:variable name="preferA" as="xs:boolean" select="starts-with($unmarked-change-mode, 'A')"/>
  <xsl:variable name="preserved" select="'http://www.lorsatia.com/ns/preserve', 'http://www.lorsatia.com/ns/preserve/pi'"/>

  <!-- the attribute a child of delta:attributes stands for -->
  <xsl:function name="f:name" as="xs:QName">
    <xsl:param name="c" as="element()"/>
    <xsl:sequence select="if (namespace-uri($c) = 'http://www.lorsatia.com/ns/delta/attribute') then QName('', local-name($c))
      else if (namespace-uri($c) = 'http://www.lorsatia.com/ns/delta/xml-attribute')
      then QName('http://www.w3.org/XML/1998/namespace', concat('xml:', local-name($c))) else node-name($c)"/>
  </xsl:function>

  <!-- the changed element's attributes, as attribute-mode says -->
  <xsl:template name="attributes">
    <xsl:param name="keepA" select="$attribute-mode = ('A', 'AdB', 'BA', 'AB')" tunnel="yes"/>
    <xsl:param name="keepB" select="not($attribute-mode = ('A', 'AdB'))" tunnel="yes"/>
    <xsl:param name="preferA" select="starts-with($attribute-mode, 'A')" tunnel="yes"/>
    <xsl:variable name="changes" select="delta:attributes/*"/>
    <xsl:copy-of select="@*[namespace-uri() != 'http://www.lorsatia.com/ns/delta']
      [not(node-name(.) = $changes[@delta:delta = 'B' and not($keepB)]/f:name(.))]"/>
    <xsl:for-each select="$changes[@delta:delta = 'A!=B' and $preferA or @delta:delta = 'A' and $keepA]">
      <xsl:attribute name="{f:name(.)}" namespace="{namespace-uri-from-QName(f:name(.))}" select="delta:text[@delta:delta = 'A']"/>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="comment() | processing-instruction()" mode="#default plain version">
    <xsl:copy/>
  </xsl:template>

  <xsl:template match="delta:warning | *[namespace-uri() = $preserved]" mode="#default plain version" priority="2">
    <xsl:copy-of select="." copy-namespaces="no"/>
  </xsl:template>

  <!-- the internal subset: of a declaration in one document only or changed, the versions unmarked-change-mode keeps
       (BdA and AdB act as BA and AB), the one it prefers first -->
  <xsl:template match="*:doctype[namespace-uri() = $preserved]" mode="#default plain version" priority="3">
    <xsl:variable name="sides" select="(if ($preferA) then ('A', 'B') else ('B', 'A'))
      [not($unmarked-change-mode = ('A', 'B')) or . = $unmarked-change-mode]"/>
    <xsl:copy copy-namespaces="no">
      <xsl:copy-of select="@*"/>
      <xsl:for-each select="*">
        <xsl:variable name="declaration" select="."/>
        <xsl:for-each select="$sides[if ($declaration/@delta:delta = ('A', 'B')) then . = $declaration/@delta:delta
          else $declaration/@delta:delta = 'A!=B' or position() = 1]">
          <xsl:variable name="side" select="."/>
          <xsl:for-each select="$declaration">
            <xsl:copy copy-namespaces="no">
              <xsl:copy-of select="@*[namespace-uri() != 'http://www.lorsatia.com/ns/delta']
                [$side = 'B' or not(node-name(.) = $declaration/delta:attributes/*[@delta:delta = 'B']/f:name(.))]"/>
              <xsl:for-each select="delta:attributes/*[$side = 'A'][@delta:delta = ('A!=B', 'A')]">
                <xsl:attribute name="{f:name(.)}" select="delta:text[@delta:delta = 'A']"/>
              </xsl:for-each>
            </xsl:copy>
          </xsl:for-each>
        </xsl:for-each>
      </xsl:for-each>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
