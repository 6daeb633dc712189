<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: what the tracked-change format stylesheets (oxygen-tcs.xsl,
     arbortext-tcs.xsl, xmetal-tcs.xsl) share. They import it and define the named templates
     "insert" and "delete" (param nodes: the inserted or deleted nodes, marked as a whole), and
     may redefine "attributes" (what a changed element's attributes become), "before" (what goes
     before it), "content" (its content) and the variable "now".
     Unchanged content is copied without the delta markup; preserved items and warnings are copied
     as they are. What a format cannot mark is written as unmarked-change-mode says: the B or A
     value of a changed item, and added (B) or removed (A) items kept or dropped. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:f="http://www.lorsatia.com/ns/format"
  xmlns:delta="http://www.lorsatia.com/ns/delta" exclude-result-prefixes="xs f delta">

  <xsl:include href="format-common.xsl"/>

  <xsl:param name="tracked-changes-author" as="xs:string" required="yes"/>
  <xsl:param name="tracked-changes-date" as="xs:string" required="yes"/>

  <xsl:variable name="now" as="xs:string"
    select="format-dateTime(current-dateTime(), '[Y0001][M01][D01]T[H01][m01][s01][Z0000]')"/>
  <xsl:variable name="time" as="xs:string"
    select="if ($tracked-changes-date = 'now') then $now else $tracked-changes-date"/>
  <!-- changed attributes follow modified-attribute-mode where it is set, unmarked-change-mode under automatic -->
  <xsl:variable name="attribute-mode" select="($modified-attribute-mode[. = ('B', 'BA', 'A', 'AB')], $unmarked-change-mode)[1]"/>

  <!-- the DITA base type of an element (topic/p gives p), or its name when it has no @class -->
  <xsl:function name="f:type" as="xs:string">
    <xsl:param name="e" as="element()"/>
    <xsl:sequence select="if ($e/@class) then substring-after(tokenize($e/@class, ' ')[2], '/') else local-name($e)"/>
  </xsl:function>

  <!-- text escaped for markup and for a (pseudo-)attribute value -->
  <xsl:function name="f:escape" as="xs:string">
    <xsl:param name="s" as="xs:string"/>
    <xsl:sequence select="replace(replace(replace(replace($s, '&amp;', '&amp;amp;'), '&lt;', '&amp;lt;'), '&gt;', '&amp;gt;'), '&quot;', '&amp;quot;')"/>
  </xsl:function>

  <!-- name="value" as a pseudo-attribute of a processing instruction -->
  <xsl:function name="f:att" as="xs:string">
    <xsl:param name="name" as="xs:string"/>
    <xsl:param name="value" as="xs:string"/>
    <xsl:sequence select="concat($name, '=&quot;', f:escape($value), '&quot;')"/>
  </xsl:function>

  <!-- the deleted nodes as escaped XML, the value of a deletion mark -->
  <xsl:function name="f:serial" as="xs:string">
    <xsl:param name="nodes"/>
    <xsl:variable name="s">
      <xsl:apply-templates select="$nodes" mode="serial"/>
    </xsl:variable>
    <xsl:sequence select="string($s)"/>
  </xsl:function>

  <xsl:template match="*">
    <xsl:choose>
      <xsl:when test="@delta:delta = 'B'">
        <xsl:call-template name="insert">
          <xsl:with-param name="nodes" select="."/>
        </xsl:call-template>
      </xsl:when>
      <xsl:when test="@delta:delta = 'A'">
        <xsl:call-template name="delete">
          <xsl:with-param name="nodes" select="."/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:call-template name="before"/>
        <xsl:copy copy-namespaces="no">
          <xsl:copy-of select="namespace::*[not(starts-with(., 'http://www.lorsatia.com/ns/delta'))]"/>
          <xsl:call-template name="attributes"/>
          <xsl:call-template name="content"/>
        </xsl:copy>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- what goes before an element (kept or changed), and its content -->
  <xsl:template name="before"/>

  <xsl:template name="content">
    <xsl:apply-templates select="node()"/>
  </xsl:template>

  <xsl:template match="delta:textGroup">
    <xsl:apply-templates select="delta:text"/>
  </xsl:template>

  <xsl:template match="delta:text[@delta:delta = 'B']">
    <xsl:call-template name="insert">
      <xsl:with-param name="nodes" select="node()"/>
    </xsl:call-template>
  </xsl:template>

  <xsl:template match="delta:text[@delta:delta = 'A']">
    <xsl:call-template name="delete">
      <xsl:with-param name="nodes" select="node()"/>
    </xsl:call-template>
  </xsl:template>

  <xsl:template match="delta:attributes" mode="#all"/>

  <!-- plain: the content of an inserted or deleted item, without the delta markup -->
  <xsl:template match="*" mode="plain">
    <xsl:copy copy-namespaces="no">
      <xsl:copy-of select="@*[namespace-uri() != 'http://www.lorsatia.com/ns/delta']"/>
      <xsl:apply-templates select="node()" mode="plain"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="delta:textGroup | delta:text" mode="plain serial">
    <xsl:apply-templates select="node()" mode="#current"/>
  </xsl:template>

  <!-- version: one side of the changes, unmarked, as keepA, keepB and preferA say -->
  <xsl:template match="*" mode="version">
    <xsl:param name="keepA" select="$keepA" tunnel="yes"/>
    <xsl:param name="keepB" select="$keepB" tunnel="yes"/>
    <xsl:if test="not(@delta:delta = 'A' and not($keepA) or @delta:delta = 'B' and not($keepB))">
      <xsl:copy copy-namespaces="no">
        <xsl:call-template name="attributes"/>
        <xsl:apply-templates select="node()" mode="version"/>
      </xsl:copy>
    </xsl:if>
  </xsl:template>

  <xsl:template match="delta:textGroup" mode="version">
    <xsl:param name="keepA" select="$keepA" tunnel="yes"/>
    <xsl:param name="keepB" select="$keepB" tunnel="yes"/>
    <xsl:param name="preferA" select="$preferA" tunnel="yes"/>
    <xsl:apply-templates mode="version" select="(if (@delta:delta = 'A!=B') then delta:text[@delta:delta = (if ($preferA) then 'A' else 'B')]
      else delta:text[@delta:delta = 'A' and $keepA or @delta:delta = 'B' and $keepB])/node()"/>
  </xsl:template>

  <!-- serial: deleted content written out as XML text -->
  <xsl:template match="*" mode="serial">
    <xsl:value-of select="concat('&lt;', name())"/>
    <xsl:for-each select="@*[not(namespace-uri() = ('http://www.lorsatia.com/ns/delta', $preserved))][not(name() = tokenize(../@*[namespace-uri() = $preserved], ' '))]">
      <xsl:value-of select="concat(' ', name(), '=&quot;', f:escape(.), '&quot;')"/>
    </xsl:for-each>
    <xsl:value-of select="if (node()) then '&gt;' else '/&gt;'"/>
    <xsl:apply-templates select="node()" mode="serial"/>
    <xsl:value-of select="if (node()) then concat('&lt;/', name(), '&gt;') else ''"/>
  </xsl:template>

  <xsl:template match="text()" mode="serial">
    <xsl:value-of select="f:escape(.)"/>
  </xsl:template>

  <xsl:template match="*[namespace-uri() = $preserved]" mode="serial">
    <xsl:value-of select="f:escape(.)"/>
  </xsl:template>

  <xsl:template match="*:comment[namespace-uri() = $preserved]" mode="serial" priority="1">
    <xsl:value-of select="concat('&lt;!--', ., '--&gt;')"/>
  </xsl:template>

  <xsl:template match="*:cdata[namespace-uri() = $preserved]" mode="serial" priority="1">
    <xsl:value-of select="concat('&lt;![CDATA[', ., ']]&gt;')"/>
  </xsl:template>

  <xsl:template match="*:entityRef[namespace-uri() = $preserved]" mode="serial" priority="1">
    <xsl:value-of select="concat('&amp;', @name, ';')"/>
  </xsl:template>

  <xsl:template match="*[namespace-uri() = 'http://www.lorsatia.com/ns/preserve/pi']" mode="serial" priority="1">
    <xsl:value-of select="concat('&lt;?', local-name(), ' ', ., '?&gt;')"/>
  </xsl:template>
</xsl:stylesheet>
