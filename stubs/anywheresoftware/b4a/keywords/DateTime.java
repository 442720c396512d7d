// Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds, formats are shared by the
// whole process.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTime {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", BA.cul);
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", BA.cul);

	public long getNow() {
		return System.currentTimeMillis();
	}

	public String Date(long ticks) {
		return dateFormat.format(new java.util.Date(ticks));
	}

	public String Time(long ticks) {
		return timeFormat.format(new java.util.Date(ticks));
	}

	public void setDateFormat(String pattern) {
		dateFormat = new SimpleDateFormat(pattern, BA.cul);
	}

	public void setTimeFormat(String pattern) {
		timeFormat = new SimpleDateFormat(pattern, BA.cul);
	}

	public long DateParse(String date) throws ParseException {
		return dateFormat.parse(date).getTime();
	}
}
