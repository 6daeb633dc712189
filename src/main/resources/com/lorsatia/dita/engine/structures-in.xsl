<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: input filter for the DITA structure rules (structures-out.xsl undoes it).
     - Tables compared as text (CALS tables under cals-table-processing=false or, when not valid,
       invalid-cals-table-behaviour=propagateUp; simpletables under html-table-processing=false):
       the table keeps its attributes, its content becomes its text, and the content itself is
       kept, serialised, in delta:content. An invalid CALS table (a row wider than tgroup/@cols) fails the comparison
       under invalid-cals-table-behaviour=fail and is marked delta:invalid otherwise.
     - steps and steps-unordered are both named steps, so that they correspond.
     - A specialized element (by @class) is named as its base type, so that elements of one
       specialization family correspond.
     A renamed element records its own name in delta:type. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:delta="http://www.lorsatia.com/ns/delta"
  xmlns:f="http://www.lorsatia.com/ns/delta/structures" exclude-result-prefixes="xs f">

  <xsl:param name="cals-table-processing" as="xs:boolean" required="yes"/>
  <xsl:param name="invalid-cals-table-behaviour" as="xs:string" required="yes"/>
  <xsl:param name="html-table-processing" as="xs:boolean" required="yes"/>

  <xsl:template match="@*|text()|comment()|processing-instruction()">
    <xsl:copy/>
  </xsl:template>

  <xsl:template match="*">
    <xsl:copy>
      <xsl:apply-templates select="." mode="content"/>
    </xsl:copy>
  </xsl:template>

  <xsl:template match="*[f:name(.) != local-name()]">
    <xsl:element name="{f:name(.)}">
      <xsl:attribute name="delta:type" select="local-name()"/>
      <xsl:apply-templates select="." mode="content"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="*" mode="content">
    <xsl:apply-templates select="@*|node()"/>
  </xsl:template>

  <xsl:template match="*[f:is(., 'topic/table')]" mode="content">
    <xsl:variable name="invalid" select="if ($cals-table-processing) then f:invalid(.) else ()"/>
    <xsl:if test="exists($invalid) and $invalid-cals-table-behaviour = 'fail'">
      <xsl:sequence select="error(QName('http://www.lorsatia.com/ns/error', 'invalid-input'),
        concat('CALS table ', count(preceding::*[f:is(., 'topic/table')]) + 1, ' of a document is not valid: ',
        $invalid))"/>
    </xsl:if>
    <xsl:if test="exists($invalid)">
      <xsl:attribute name="delta:invalid" select="$invalid"/>
    </xsl:if>
    <xsl:choose>
      <xsl:when test="not($cals-table-processing)
        or exists($invalid) and $invalid-cals-table-behaviour = 'propagateUp'">
        <xsl:call-template name="text"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:apply-templates select="@*|node()"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="*[f:is(., 'topic/simpletable')][not($html-table-processing)]" mode="content">
    <xsl:call-template name="text"/>
  </xsl:template>

  <!-- the content of a table compared as text -->
  <xsl:template name="text">
    <xsl:variable name="content">
      <xsl:copy-of select="node()" copy-namespaces="no"/>
    </xsl:variable>
    <xsl:copy-of select="@*"/>
    <xsl:attribute name="delta:content" select="serialize($content/node())"/>
    <xsl:value-of select="normalize-space(string-join(.//text(), ' '))"/>
  </xsl:template>

  <!-- the name an element is compared by: steps for steps and steps-unordered, else its base type -->
  <xsl:function name="f:name" as="xs:string">
    <xsl:param name="e" as="element()"/>
    <xsl:sequence select="if (f:is($e, 'task/steps') or f:is($e, 'task/steps-unordered')) then 'steps'
      else if ($e/@class) then substring-after(tokenize(normalize-space($e/@class), ' ')[2], '/')
      else local-name($e)"/>
  </xsl:function>

  <!-- whether an element is of the DITA type module/name: by @class, else by name -->
  <xsl:function name="f:is" as="xs:boolean">
    <xsl:param name="e" as="element()"/>
    <xsl:param name="type" as="xs:string"/>
    <xsl:sequence select="if ($e/@class) then tokenize($e/@class, ' ') = $type
      else local-name($e) = substring-after($type, '/')"/>
  </xsl:function>

  <!-- why a CALS table is not valid, or nothing -->
  <xsl:function name="f:invalid" as="xs:string?">
    <xsl:param name="table" as="element()"/>
    <xsl:variable name="tgroup" select="$table/*[f:is(., 'topic/tgroup')]"/>
    <xsl:sequence select="if (empty($tgroup)) then 'it has no tgroup'
      else (for $g in $tgroup return if (not($g/@cols castable as xs:integer)) then 'tgroup/@cols is no number'
      else (for $r in $g/*/*[f:is(., 'topic/row')], $n in sum($r/*[f:is(., 'topic/entry')]/f:width(.))
        return if ($n gt xs:integer($g/@cols)) then concat('a row spans ', $n, ' columns where tgroup/@cols is ',
        $g/@cols) else ()))[1]"/>
  </xsl:function>

  <!-- the number of columns an entry spans (namest to nameend) -->
  <xsl:function name="f:width" as="xs:integer">
    <xsl:param name="entry" as="element()"/>
    <xsl:variable name="specs" select="$entry/../../../*[f:is(., 'topic/colspec')]"/>
    <xsl:variable name="first" select="$specs[@colname = $entry/@namest][1]"/>
    <xsl:variable name="last" select="$specs[@colname = $entry/@nameend][1]"/>
    <xsl:sequence select="if ($first and $last) then count($last/preceding-sibling::*) - count($first/preceding-sibling::*) + 1
      else 1"/>
  </xsl:function>

</xsl:stylesheet>
