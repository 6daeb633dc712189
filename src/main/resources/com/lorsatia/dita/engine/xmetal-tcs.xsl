<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: the changes as XMetaL tracked changes. Inserted content stands between
     xm-insertion_mark_start and xm-insertion_mark_end, deleted content is the escaped data of an
     xm-deletion_mark. With grouping, adjacent changes of one kind share one mark (preserved items,
     copied as they are, are none). In a changed table, xmetal-tcs-table-change-mode down marks
     inserted or deleted rows and cells in the cells, up marks the whole table as deleted (its A
     version) and inserted (its B version), and ignore writes the table unmarked. What it cannot
     mark (attribute changes, an ignored table) is written as unmarked-change-mode says. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:f="http://www.lorsatia.com/ns/format"
  xmlns:delta="http://www.lorsatia.com/ns/delta" exclude-result-prefixes="xs f delta">

  <xsl:import href="tcs-common.xsl"/>

  <xsl:param name="grouping" as="xs:boolean" required="yes"/>
  <xsl:param name="xmetal-tcs-table-change-mode" as="xs:string" required="yes"/>

  <xsl:variable name="by" select="f:att('author', $tracked-changes-author), f:att('time', $time)"/>

  <xsl:template name="insert">
    <xsl:param name="nodes"/>
    <xsl:processing-instruction name="xm-insertion_mark_start" select="$by"/>
    <xsl:apply-templates select="$nodes" mode="plain"/>
    <xsl:processing-instruction name="xm-insertion_mark_end"/>
  </xsl:template>

  <xsl:template name="delete">
    <xsl:param name="nodes"/>
    <xsl:processing-instruction name="xm-deletion_mark" select="$by, f:att('data', f:serial($nodes))"/>
  </xsl:template>

  <xsl:template name="content">
    <xsl:for-each-group select="node()/(if (self::delta:textGroup) then delta:text else .)"
      group-adjacent="if ($grouping and @delta:delta = ('A', 'B') and not(namespace-uri() = $preserved)) then string(@delta:delta)
        else generate-id()">
      <xsl:choose>
        <xsl:when test="$grouping and current-grouping-key() = 'B'">
          <xsl:call-template name="insert">
            <xsl:with-param name="nodes" select="current-group()"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="$grouping and current-grouping-key() = 'A'">
          <xsl:call-template name="delete">
            <xsl:with-param name="nodes" select="current-group()"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:otherwise>
          <xsl:apply-templates select="current-group()"/>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:for-each-group>
  </xsl:template>

  <xsl:template match="*[@delta:delta = 'A!=B'][f:type(.) = ('table', 'simpletable')]">
    <xsl:choose>
      <xsl:when test="$xmetal-tcs-table-change-mode = 'up'">
        <xsl:variable name="a">
          <xsl:apply-templates select="." mode="version">
            <xsl:with-param name="keepA" select="true()" tunnel="yes"/>
            <xsl:with-param name="keepB" select="false()" tunnel="yes"/>
            <xsl:with-param name="preferA" select="true()" tunnel="yes"/>
          </xsl:apply-templates>
        </xsl:variable>
        <xsl:variable name="b">
          <xsl:apply-templates select="." mode="version">
            <xsl:with-param name="keepA" select="false()" tunnel="yes"/>
            <xsl:with-param name="keepB" select="true()" tunnel="yes"/>
            <xsl:with-param name="preferA" select="false()" tunnel="yes"/>
          </xsl:apply-templates>
        </xsl:variable>
        <xsl:call-template name="delete">
          <xsl:with-param name="nodes" select="$a/node()"/>
        </xsl:call-template>
        <xsl:call-template name="insert">
          <xsl:with-param name="nodes" select="$b/node()"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:when test="$xmetal-tcs-table-change-mode = 'ignore'">
        <xsl:apply-templates select="." mode="version"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:next-match/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- down: an inserted or deleted row or cell of a changed table is kept; its cells' content is marked -->
  <xsl:template match="*[@delta:delta = ('A', 'B')][f:type(.) = ('tgroup', 'colspec', 'thead', 'tbody', 'row', 'entry',
    'sthead', 'strow', 'stentry')]">
    <xsl:copy copy-namespaces="no">
      <xsl:copy-of select="@*[namespace-uri() != 'http://www.lorsatia.com/ns/delta']"/>
      <xsl:choose>
        <xsl:when test="not(f:type(.) = ('entry', 'stentry'))">
          <xsl:apply-templates select="node()"/>
        </xsl:when>
        <xsl:when test="@delta:delta = 'B' and node()">
          <xsl:call-template name="insert">
            <xsl:with-param name="nodes" select="node()"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="node()">
          <xsl:call-template name="delete">
            <xsl:with-param name="nodes" select="node()"/>
          </xsl:call-template>
        </xsl:when>
      </xsl:choose>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
