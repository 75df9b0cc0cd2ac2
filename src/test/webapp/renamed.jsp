<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<w:table id="t" idForm="f" nameForm="fn">
  <w:paramInitTable nameIDTableSort="tid" nameColSort="col" nameSortType="order"/>
  <w:rowHeader><w:cellHeader type="java.lang.Integer" enableSort="true">Qty</w:cellHeader></w:rowHeader>
  <w:row><w:cell>10</w:cell></w:row>
  <w:row><w:cell>9</w:cell></w:row>
  <w:row><w:cell>100</w:cell></w:row>
</w:table>
