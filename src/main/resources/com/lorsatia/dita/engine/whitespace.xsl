<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: whitespace of the inputs before comparison, as whitespace-processing-mode
     says. normalize (and automatic for dita-markup): each run of whitespace in the text becomes one
     space, except where xml:space="preserve" holds and in preserved items other than entity
     references. cdata: a CDATA section's text counts, whitespace-only too (the comparator ignores
     whitespace-only text outside xml:space="preserve"). -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:pre="http://www.lorsatia.com/ns/preserve"
  exclude-result-prefixes="xs pre">

  <xsl:param name="whitespace-processing-mode" as="xs:string" required="yes"/>

  <xsl:template match="@* | node()">
    <xsl:copy>
      <xsl:apply-templates select="@* | node()"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="text()[$whitespace-processing-mode != 'cdata']
    [not(ancestor::*[@xml:space][1]/@xml:space = 'preserve')]
    [not(ancestor::*[starts-with(namespace-uri(), 'http://www.lorsatia.com/ns/preserve')][not(self::pre:entityRef)])]">
    <xsl:value-of select="replace(., '\s+', ' ')"/>
  </xsl:template>

  <xsl:template match="pre:cdata[$whitespace-processing-mode = 'cdata']">
    <xsl:copy>
      <xsl:attribute name="xml:space" select="'preserve'"/>
      <xsl:apply-templates select="@* | node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
