<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<w:table id="t" name="tn" width="300" style="color:red" classCss="tc" border="1">
  <w:row id="r" name="rn" style="rs" classCss="rc">
    <w:cell id="c" name="cn" width="10" colspan="2" rowspan="3" style="cs" classCss="cc">body</w:cell>
    <w:cell value="attribute"/>
  </w:row>
</w:table>
