<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: the changes as oXygen tracked changes. Inserted content stands between
     oxy_insert_start and oxy_insert_end, deleted content is the escaped content of an oxy_delete,
     and the attribute changes of an element are an oxy_attributes before it. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:f="http://www.lorsatia.com/ns/format" xmlns:delta="http://www.lorsatia.com/ns/delta"
  exclude-result-prefixes="f delta">

  <xsl:import href="tcs-common.xsl"/>

  <xsl:variable name="by" select="f:att('author', $tracked-changes-author), f:att('timestamp', $time)"/>

  <xsl:template name="insert">
    <xsl:param name="nodes"/>
    <xsl:processing-instruction name="oxy_insert_start" select="$by"/>
    <xsl:apply-templates select="$nodes" mode="plain"/>
    <xsl:processing-instruction name="oxy_insert_end"/>
  </xsl:template>

  <xsl:template name="delete">
    <xsl:param name="nodes"/>
    <xsl:processing-instruction name="oxy_delete" select="$by, f:att('content', f:serial($nodes))"/>
  </xsl:template>

  <!-- the element keeps B's attributes; each change is a change record -->
  <xsl:template name="attributes">
    <xsl:copy-of select="@*[namespace-uri() != 'http://www.lorsatia.com/ns/delta']"/>
  </xsl:template>

  <xsl:template name="before">
    <xsl:variable name="changes" select="delta:attributes/*"/>
    <xsl:if test="$changes">
      <xsl:processing-instruction name="oxy_attributes" select="for $c in $changes return f:att(string(f:name($c)),
        string-join(('&lt;change', f:att('type', if ($c/@delta:delta = 'B') then 'inserted' else if ($c/@delta:delta = 'A')
        then 'removed' else 'modified'), $c/delta:text[@delta:delta = 'A']/f:att('oldValue', .), $by, '/&gt;'), ' '))"/>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
