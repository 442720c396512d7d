/*
 * Lays out the views of the main screen: each view is looked up by name in the map and given its
 * position and size from the screen width and height and from fixed units multiplied by scale.
 * Later views read the size or position already set on earlier ones, for example panelurl reads
 * paneltop's height, so the order of these statements matters. A missing name makes views.get
 * return null, and the following .vw access then throws a NullPointerException.
 */
package cn.fendario.web2pdf.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs, and the explicit assignments that follow then replace the
// positions and sizes of every view they name.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("paneltop").vw.setTop((int)((0d / 100 * height)));
// Each (0d / 100 * height) term is zero, so this gives a bar 56 * scale high at the top; with
// scale 3 that is 168.
views.get("paneltop").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("paneltop").vw.setLeft((int)((0d / 100 * width)));
views.get("paneltop").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("labeltitle").vw.setLeft((int)((12d * scale)));
views.get("labeltitle").vw.setWidth((int)((100d / 100 * width) - (12d * scale)));
views.get("labeltitle").vw.setTop((int)((0d / 100 * height)));
views.get("labeltitle").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonfiles").vw.setTop((int)((0d / 100 * height)));
views.get("buttonfiles").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonfiles").vw.setWidth((int)((56d * scale)));
// The button is anchored to the right edge: with width 1080 and scale 3, left = 1080 - 168 = 912.
views.get("buttonfiles").vw.setLeft((int)((100d / 100 * width) - (56d * scale)));
views.get("buttonsave").vw.setTop((int)((0d / 100 * height)));
views.get("buttonsave").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonsave").vw.setWidth((int)((56d * scale)));
// This takes the slot one button width further left than buttonfiles, so with the same numbers it
// sits at 1080 - 336 = 744.
views.get("buttonsave").vw.setLeft((int)((100d / 100 * width) - ((56d * scale) * 2)));
views.get("panelurl").vw.setLeft((int)((12d * scale)));
views.get("panelurl").vw.setWidth((int)((100d / 100 * width) - (12d * scale) - (12d * scale)));
// This reads paneltop's height, which must already be set above, and adds a 12 * scale gap below
// the bar.
views.get("panelurl").vw.setTop((int)((views.get("paneltop").vw.getHeight()) + (12d * scale)));
views.get("panelurl").vw.setHeight((int)((48d * scale)));
views.get("buttongo").vw.setTop((int)((0d / 100 * height)));
views.get("buttongo").vw.setHeight((int)((48d * scale) - (0d / 100 * height)));
views.get("buttongo").vw.setWidth((int)((48d * scale)));
// Left is measured against panelurl's width rather than the screen width, so the button ends flush
// with that panel's right edge.
views.get("buttongo").vw.setLeft((int)((views.get("panelurl").vw.getWidth()) - (48d * scale)));
views.get("buttoncancel").vw.setTop((int)((0d / 100 * height)));
views.get("buttoncancel").vw.setHeight((int)((48d * scale) - (0d / 100 * height)));
views.get("buttoncancel").vw.setWidth((int)((48d * scale)));
views.get("buttoncancel").vw.setLeft((int)((views.get("panelurl").vw.getWidth()) - (48d * scale)));
// buttoncancel has the same bounds as buttongo and starts hidden, so only one of the two shows at
// a time unless visibility is changed elsewhere.
views.get("buttoncancel").vw.setVisible(BA.parseBoolean("false"));
views.get("edittexturl").vw.setTop((int)((2d * scale)));
views.get("edittexturl").vw.setHeight((int)((40d * scale) - (2d * scale)));
views.get("edittexturl").vw.setLeft((int)((2d * scale)));
// The field spans panelurl's width minus 47 * scale, which leaves room for the 48 * scale button
// at the right.
views.get("edittexturl").vw.setWidth((int)((views.get("panelurl").vw.getWidth()) - (47d * scale)));
views.get("labelline").vw.setLeft((int)((0d / 100 * width)));
views.get("labelline").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("labelline").vw.setHeight((int)((1d * scale)));
// The line sits 10 * scale below panelurl's bottom, which is 2 * scale above where webview1
// starts.
views.get("labelline").vw.setTop((int)((views.get("panelurl").vw.getTop()) + (views.get("panelurl").vw.getHeight()) + (10d * scale)));
views.get("webview1").vw.setTop((int)((views.get("panelurl").vw.getTop()) + (views.get("panelurl").vw.getHeight()) + (12d * scale)));
// Height is the screen height minus webview1's top, so the view fills the screen down to the
// bottom edge.
views.get("webview1").vw.setHeight((int)((100d / 100 * height) - ((views.get("panelurl").vw.getTop()) + (views.get("panelurl").vw.getHeight()) + (12d * scale))));
views.get("webview1").vw.setLeft((int)((0d / 100 * width)));
views.get("webview1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// panelfiles takes the same top strip as paneltop, with the same 56 * scale height and full width.
views.get("panelfiles").vw.setTop((int)((0d / 100 * height)));
views.get("panelfiles").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("panelfiles").vw.setLeft((int)((0d / 100 * width)));
views.get("panelfiles").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("buttonback").vw.setTop((int)((0d / 100 * height)));
views.get("buttonback").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonback").vw.setLeft((int)((0d / 100 * width)));
views.get("buttonback").vw.setWidth((int)((56d * scale) - (0d / 100 * width)));
views.get("buttondelete").vw.setTop((int)((0d / 100 * height)));
views.get("buttondelete").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttondelete").vw.setWidth((int)((56d * scale)));
views.get("buttondelete").vw.setLeft((int)((100d / 100 * width) - (56d * scale)));
views.get("buttonrename").vw.setTop((int)((0d / 100 * height)));
views.get("buttonrename").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonrename").vw.setWidth((int)((56d * scale)));
views.get("buttonrename").vw.setLeft((int)((100d / 100 * width) - ((56d * scale) * 2)));
views.get("buttonshare").vw.setTop((int)((0d / 100 * height)));
views.get("buttonshare").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonshare").vw.setWidth((int)((56d * scale)));
// Icons are placed leftward in slots of 56 * scale from the right edge: with width 1080 and scale
// 3, buttondelete, buttonrename, buttonshare and buttonopen start at 912, 744, 576 and 408.
views.get("buttonshare").vw.setLeft((int)((100d / 100 * width) - ((56d * scale) * 3)));
views.get("buttonopen").vw.setTop((int)((0d / 100 * height)));
views.get("buttonopen").vw.setHeight((int)((56d * scale) - (0d / 100 * height)));
views.get("buttonopen").vw.setWidth((int)((56d * scale)));
views.get("buttonopen").vw.setLeft((int)((100d / 100 * width) - ((56d * scale) * 4)));
views.get("imglistview1").vw.setLeft((int)((0d / 100 * width)));
views.get("imglistview1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// The list starts right below panelfiles and its height runs to the bottom of the screen, so
// panelfiles must be sized first.
views.get("imglistview1").vw.setTop((int)((views.get("panelfiles").vw.getHeight())));
views.get("imglistview1").vw.setHeight((int)((100d / 100 * height) - (views.get("panelfiles").vw.getHeight())));

}
}
