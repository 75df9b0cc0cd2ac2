<%@ taglib uri="http://weblib.kth/taglib" prefix="w" %>
<html>
<head><title>weblib example</title></head>
<body>
<h1>Products</h1>
<p>Click a header to sort by it; click it again for the other order.</p>
<form id="productForm" name="productForm" method="post">
<w:table id="products" idForm="productForm" nameForm="productForm" border="1" width="400">
  <w:queryString><w:parameter name="view" value="list"/></w:queryString>
  <w:rowHeader>
    <w:cellHeader type="java.lang.String" enableSort="true">Product</w:cellHeader>
    <w:cellHeader type="java.lang.Integer" enableSort="true">Quantity</w:cellHeader>
    <w:cellHeader type="java.lang.Double" enableSort="true">Price</w:cellHeader>
  </w:rowHeader>
  <w:row><w:cell>Pen</w:cell><w:cell>9</w:cell><w:cell>1.5</w:cell></w:row>
  <w:row><w:cell>Notebook</w:cell><w:cell>120</w:cell><w:cell>3.25</w:cell></w:row>
  <w:row><w:cell>Ruler</w:cell><w:cell>15</w:cell><w:cell>0.8</w:cell></w:row>
</w:table>
</form>
<p>Pages: <w:paging totalRecords="45" recordsPerPage="20"><w:parameter name="view" value="list"/></w:paging></p>
</body>
</html>
