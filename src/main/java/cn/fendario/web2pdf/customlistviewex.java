package cn.fendario.web2pdf;

/**
 * The list class module. Rows are panels stacked in a scroll view over the designer's base panel.
 * A tap on a row raises <event>_itemclick(index, value) in the module that holds the list.
 */
public class customlistviewex {
public anywheresoftware.b4a.BA ba;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _rows = null;
public java.util.ArrayList<anywheresoftware.b4a.objects.PanelWrapper> _panels = new java.util.ArrayList<anywheresoftware.b4a.objects.PanelWrapper>();
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_eventname = _veventname;
return "";
}
/**
 * Runs once the designer script has placed the base panel. The scroll view fills it.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
_mbase = _base;
_rows = new anywheresoftware.b4a.objects.PanelWrapper();
_rows.Initialize(ba,"");
_sv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sv.setObject(new android.widget.ScrollView(ba.context));
_sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
((android.widget.ScrollView)_sv.getObject()).addView((android.view.View)(_rows.getObject()),new android.widget.FrameLayout.LayoutParams(_mbase.getWidth(),0));
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return _sv;
}
public String  _clear() throws Exception{
_rows.getObject().removeAllViews();
_rows.getObject().getLayoutParams().height = 0;
_panels.clear();
return "";
}
/**
 * Adds the panel as a row below the others. Its index is its place in the list.
 */
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,final Object _value) throws Exception{
final int _index = _panels.size();
int _top = _rows.getObject().getLayoutParams().height;
_rows.AddView((android.view.View)(_pnl.getObject()),(int) (0),_top,_mbase.getWidth(),_height);
_rows.getObject().getLayoutParams().height = _top+_height;
_panels.add(_pnl);
_pnl.getObject().setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View v) {
ba.raiseEvent(v,_eventname+"_itemclick",_index,_value);
}
});
return "";
}
public int  _getsize() throws Exception{
return _panels.size();
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(int _index) throws Exception{
return _panels.get(_index);
}
}
