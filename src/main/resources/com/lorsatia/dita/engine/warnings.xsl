<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: turns the recoverable warnings (delta:warning) the stylesheets before it
     wrote into what warning-report-mode says: an xsl:message (message), a processing instruction
     dita-compare-warning (processingInstructions), a comment (comments) or a DITA draft-comment
     (markup). Everything else is copied. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:delta="http://www.lorsatia.com/ns/delta"
  exclude-result-prefixes="xs delta">

  <xsl:param name="warning-report-mode" as="xs:string" required="yes"/>

  <xsl:template match="@* | node()">
    <xsl:copy>
      <xsl:apply-templates select="@* | node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="delta:warning">
    <xsl:choose>
      <xsl:when test="$warning-report-mode = 'message'">
        <xsl:message select="concat('Warning: ', .)"/>
      </xsl:when>
      <xsl:when test="$warning-report-mode = 'comments'">
        <xsl:comment select="concat(' ', ., ' ')"/>
      </xsl:when>
      <xsl:when test="$warning-report-mode = 'markup'">
        <draft-comment><xsl:value-of select="."/></draft-comment>
      </xsl:when>
      <xsl:otherwise>
        <xsl:processing-instruction name="dita-compare-warning" select="."/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
