package cn.fendario.web2pdf;

/**
 * The Starter service module. It declares no process globals and no service subs, so nothing has
 * to start it before main.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
