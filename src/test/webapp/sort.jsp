<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<form id="f" name="fn">
<w:table id="t" idForm="f" nameForm="fn" linkTo="sort.jsp">
  <w:queryString><w:parameter name="a">1</w:parameter><w:parameter name="b" value="2"/></w:queryString>
  <w:rowHeader><w:cellHeader value="Name"/><w:cellHeader type="java.lang.Integer" enableSort="true">Qty</w:cellHeader></w:rowHeader>
  <w:row><w:cell>ten</w:cell><w:cell>10</w:cell></w:row>
  <w:row><w:cell>nine</w:cell><w:cell>9</w:cell></w:row>
  <w:row><w:cell>hundred</w:cell><w:cell>100</w:cell></w:row>
</w:table>
</form>
