<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: the changes as Arbortext tracked changes: inserted content inside
     atict:add, deleted content inside atict:del, each with its user and time (seconds since
     1970 when tracked-changes-date is now). Attribute changes, which it cannot mark, are written
     as unmarked-change-mode says. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:atict="http://www.arbortext.com/namespace/atict"
  exclude-result-prefixes="xs">

  <xsl:import href="tcs-common.xsl"/>

  <xsl:variable name="now" as="xs:string"
    select="string(xs:integer((current-dateTime() - xs:dateTime('1970-01-01T00:00:00Z')) div xs:dayTimeDuration('PT1S')))"/>

  <xsl:template name="insert">
    <xsl:param name="nodes"/>
    <atict:add user="{$tracked-changes-author}" time="{$time}">
      <xsl:apply-templates select="$nodes" mode="plain"/>
    </atict:add>
  </xsl:template>

  <xsl:template name="delete">
    <xsl:param name="nodes"/>
    <atict:del user="{$tracked-changes-author}" time="{$time}">
      <xsl:apply-templates select="$nodes" mode="plain"/>
    </atict:del>
  </xsl:template>
</xsl:stylesheet>
