<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<w:table>
  <w:rowHeader>
    <w:cellHeader type="java.lang.Integer">I</w:cellHeader>
    <w:cellHeader type="java.lang.Double">D</w:cellHeader>
    <w:cellHeader type="java.lang.Float">F</w:cellHeader>
    <w:cellHeader value="S"/>
  </w:rowHeader>
  <w:row><w:cell>007</w:cell><w:cell>2</w:cell><w:cell>3</w:cell><w:cell>4</w:cell></w:row>
  <w:row><w:cell value="<%= null %>"/><w:cell>1</w:cell><w:cell>1</w:cell><w:cell>1</w:cell></w:row>
</w:table>
