/*
 * Lays out the result panel: a title bar, a background band down to half the height, a square
 * image with a text label beside it, an output label, and two full-width buttons below the band.
 * Each view is sized from the width, the height or scale, or from bounds already set on a view
 * above it, so the order of the statements matters.
 */
package cn.fendario.web2pdf.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_panelresult{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// The percentage term is zero, so the title starts at the left edge.
views.get("labeltitle").vw.setLeft((int)((0d / 100 * height)));
views.get("labeltitle").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("labeltitle").vw.setTop((int)((0d / 100 * height)));
views.get("labeltitle").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("labelbkg").vw.setLeft((int)((0d / 100 * width)));
views.get("labelbkg").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// The band starts right below the title. getHeight already returns an int, so no cast is needed.
views.get("labelbkg").vw.setTop((views.get("labeltitle").vw.getHeight()));
// The band's bottom edge lands at half the panel height, whatever the title's height.
views.get("labelbkg").vw.setHeight((int)((50d / 100 * height) - (views.get("labeltitle").vw.getHeight())));
// The image size comes from the height: with height 1920 and scale 3 the width is 1920 / 7 - 12 ≈
// 262.3, which becomes 262. The next line copies this to the height, so the image is square.
views.get("imageviewpdf").vw.setWidth((int)((1d * height / 7) - (4d * scale)));
views.get("imageviewpdf").vw.setHeight((views.get("imageviewpdf").vw.getWidth()));
views.get("imageviewpdf").vw.setTop((int)((views.get("labelbkg").vw.getTop()) + (30d * scale)));
views.get("imageviewpdf").vw.setLeft((int)((32d * scale)));
views.get("labelpages").vw.setLeft((int)((views.get("imageviewpdf").vw.getLeft()) + (views.get("imageviewpdf").vw.getWidth()) + (20d * scale)));
// The label runs from 20 * scale right of the image to 30 * scale short of the right edge.
views.get("labelpages").vw.setWidth((int)((100d / 100 * width) - (30d * scale) - ((views.get("imageviewpdf").vw.getLeft()) + (views.get("imageviewpdf").vw.getWidth()) + (20d * scale))));
views.get("labelpages").vw.setTop((views.get("imageviewpdf").vw.getTop()));
views.get("labelpages").vw.setHeight((views.get("imageviewpdf").vw.getHeight()));
// labelpanel starts 15 * scale below the band's top and is the image height plus 30 * scale tall.
// The image starts 30 * scale down, so the panel extends 15 * scale above it and 15 * scale below
// it.
views.get("labelpanel").vw.setTop((int)((views.get("labelbkg").vw.getTop()) + (15d * scale)));
views.get("labelpanel").vw.setHeight((int)((views.get("imageviewpdf").vw.getHeight()) + (30d * scale)));
views.get("labelpanel").vw.setLeft((int)((0d / 100 * width)));
views.get("labelpanel").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("labeloutput").vw.setLeft((int)((10d * scale)));
views.get("labeloutput").vw.setWidth((int)((100d / 100 * width) - (20d * scale) - (10d * scale)));
views.get("labeloutput").vw.setTop((views.get("labelpanel").vw.getTop()) + (views.get("labelpanel").vw.getHeight()));
// The height runs from labelpanel's bottom to the band's bottom, so the output label fills what
// remains of the band.
views.get("labeloutput").vw.setHeight((views.get("labelbkg").vw.getTop() + views.get("labelbkg").vw.getHeight()) - ((views.get("labelpanel").vw.getTop()) + (views.get("labelpanel").vw.getHeight())));
views.get("btnbackonpanelpdf").vw.setLeft((int)((0d / 100 * height)));
views.get("btnbackonpanelpdf").vw.setWidth((int)((56d * scale) - (0d / 100 * height)));
views.get("btnbackonpanelpdf").vw.setTop((int)((0d / 100 * height)));
views.get("btnbackonpanelpdf").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("btnopen").vw.setLeft((int)((16d * scale)));
views.get("btnopen").vw.setWidth((int)((100d / 100 * width) - (16d * scale) - (16d * scale)));
views.get("btnopen").vw.setHeight((int)((50d * scale)));
// The buttons stack below the band: btnopen is 16 * scale under it, and btnsendto is 10 * scale
// under btnopen.
views.get("btnopen").vw.setTop((int)((views.get("labelbkg").vw.getTop()) + (views.get("labelbkg").vw.getHeight()) + (16d * scale)));
views.get("btnsendto").vw.setLeft((int)((16d * scale)));
views.get("btnsendto").vw.setWidth((int)((100d / 100 * width) - (16d * scale) - (16d * scale)));
views.get("btnsendto").vw.setHeight((int)((50d * scale)));
views.get("btnsendto").vw.setTop((int)((views.get("btnopen").vw.getTop()) + (views.get("btnopen").vw.getHeight()) + (10d * scale)));

}
}
