<?xml version="1.0" encoding="UTF-8"?>
<!-- LorsaTia DITA Compare: output filter for the DITA structure rules; undoes structures-in.xsl.
     - An element gets back its type (name and @class). Where the types of A and B differ, steps
       against steps-unordered use the type steps-conflict-resolution asks for; elements of one
       specialization family use the common type, or under force-specialization=true the more
       specialized type where one is a specialization of the other.
     - A table compared as text gets back its content (B's, or A's if deleted), all marked as the
       table; a changed table has its changes marked on the table as a whole.
     - An invalid CALS table is reported with a delta:warning before it. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:delta="http://www.lorsatia.com/ns/delta"
  xmlns:dla="http://www.lorsatia.com/ns/delta/attribute"
  xmlns:f="http://www.lorsatia.com/ns/delta/structures" exclude-result-prefixes="xs f">

  <xsl:param name="steps-conflict-resolution" as="xs:string" required="yes"/>
  <xsl:param name="force-specialization" as="xs:boolean" required="yes"/>
  <xsl:param name="invalid-cals-table-behaviour" as="xs:string" required="yes"/>

  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>

  <!-- a preserved attribute (pre:defaulted) that differs is no attribute change -->
  <xsl:template match="delta:attributes/*[namespace-uri() = 'http://www.lorsatia.com/ns/preserve']"/>

  <xsl:template match="*[namespace-uri() = '']">
    <xsl:variable name="changes" select="delta:attributes/*[namespace-uri() != 'http://www.lorsatia.com/ns/preserve']"/>
    <xsl:variable name="typeA" select="string((f:a(@delta:type, $changes[self::delta:type]), local-name())[1])"/>
    <xsl:variable name="typeB" select="string((@delta:type, local-name())[1])"/>
    <xsl:variable name="classA" select="f:a(@class, $changes[self::dla:class])"/>
    <xsl:variable name="type" select="if ($typeA = $typeB) then ($typeB, @class)
      else if (local-name() = 'steps') then
        (if ($steps-conflict-resolution = 'preferA' or $steps-conflict-resolution = 'preferSteps' and $typeA = 'steps'
          or $steps-conflict-resolution = 'preferStepsUnordered' and $typeA = 'steps-unordered')
        then ($typeA, $classA) else ($typeB, @class))
      else f:common($typeA, $classA, $typeB, @class)"/>
    <xsl:variable name="kept" select="$changes except ($changes[self::delta:content or self::delta:invalid],
      $changes[$typeA != $typeB][self::delta:type or self::dla:class])"/>
    <xsl:variable name="text" select="exists((@delta:content, $changes[self::delta:content]))"/>
    <!-- a table compared as text is changed as a whole, or not at all -->
    <xsl:variable name="delta" select="if ($text and @delta:delta = 'A!=B' and empty($kept) and $typeA = $typeB
      and empty(delta:*[not(self::delta:attributes)][@delta:delta != 'A=B'])) then 'A=B' else @delta:delta"/>
    <xsl:variable name="invalid" select="(@delta:invalid, $changes[self::delta:invalid]/delta:text)[1]"/>
    <xsl:if test="$invalid">
      <delta:warning>
        <xsl:value-of select="concat('A CALS table is not valid (', $invalid, '): ', if ($invalid-cals-table-behaviour
          = 'compareAsXml') then 'it is compared as XML.' else 'its changes are marked on the table as a whole.')"/>
      </delta:warning>
    </xsl:if>
    <xsl:element name="{$type[1]}">
      <xsl:copy-of select="namespace::*"/>
      <xsl:copy-of select="@* except (@delta:type, @delta:content, @delta:invalid, @class)"/>
      <xsl:if test="count($type) gt 1">
        <xsl:attribute name="class" select="$type[2]"/>
      </xsl:if>
      <xsl:if test="$text">
        <xsl:attribute name="delta:delta" select="$delta"/>
      </xsl:if>
      <xsl:if test="$kept">
        <delta:attributes delta:delta="A!=B">
          <xsl:copy-of select="$kept"/>
        </delta:attributes>
      </xsl:if>
      <xsl:choose>
        <xsl:when test="$text">
          <xsl:apply-templates mode="mark" select="if (@delta:content) then parse-xml-fragment(@delta:content)/node()
            else node()[not(self::delta:*)]">
            <xsl:with-param name="delta" select="if ($delta = 'A!=B') then 'A=B' else $delta" tunnel="yes"/>
          </xsl:apply-templates>
        </xsl:when>
        <xsl:otherwise>
          <xsl:apply-templates select="node() except delta:attributes"/>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:element>
  </xsl:template>

  <!-- the content of a table compared as text, all marked with one change value -->
  <xsl:template match="*" mode="mark">
    <xsl:param name="delta" tunnel="yes"/>
    <xsl:copy>
      <xsl:copy-of select="@*"/>
      <xsl:attribute name="delta:delta" select="$delta"/>
      <xsl:apply-templates mode="mark"/>
    </xsl:copy>
  </xsl:template>

  <!-- the value of A of an attribute, from its change element or else B's -->
  <xsl:function name="f:a" as="xs:string?">
    <xsl:param name="own" as="attribute()?"/>
    <xsl:param name="change" as="element()?"/>
    <xsl:sequence select="if ($change) then $change/delta:text[@delta:delta = 'A'] else $own"/>
  </xsl:function>

  <!-- the type (name and class) of the result of two types of one family: the common type, or
       under force-specialization the more specialized where one specializes the other (B's where A's
       class is not known) -->
  <xsl:function name="f:common" as="xs:string+">
    <xsl:param name="typeA" as="xs:string"/>
    <xsl:param name="classA" as="xs:string?"/>
    <xsl:param name="typeB" as="xs:string"/>
    <xsl:param name="classB" as="xs:string?"/>
    <xsl:variable name="a" select="tokenize(normalize-space($classA), ' ')"/>
    <xsl:variable name="b" select="tokenize(normalize-space($classB), ' ')"/>
    <xsl:variable name="n" select="(for $i in 2 to min((count($a), count($b))) return $i[$a[$i] != $b[$i]],
      min((count($a), count($b))) + 1)[1] - 1"/>
    <xsl:sequence select="if ($n lt 2 or $force-specialization and $n = count($a)) then ($typeB, $classB)
      else if ($force-specialization and $n = count($b)) then ($typeA, $classA)
      else (substring-after($b[$n], '/'), concat(if (ends-with(substring-before($b[$n], '/'), '-d')) then '+' else '-',
        ' ', string-join($b[position() = 2 to $n], ' '), ' '))"/>
  </xsl:function>
</xsl:stylesheet>
