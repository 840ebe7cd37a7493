/*
 * Static helpers that read the device clock and convert between epoch values, formatted date
 * strings, weekday names and durations. Most epoch arguments and results are in seconds, so the
 * numbered formatters multiply by 1000 before building a Date, while toDateString takes
 * milliseconds. Several methods chain. getNowDateTime_long formats the current time and parses it
 * back through stringToLong. The weekday helpers format seconds with toDateString3 and reparse
 * that text with getWeekDay2. No method keeps state between calls, and each formatter is created
 * per call and uses the default time zone.
 */
package com.lannenor.yinxiaotun2.utils;

import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Returns the current local time of day as a 24-hour string such as 15:04:05.
     */
    public static String getMin_Sec(){
        Calendar c= Calendar.getInstance();
        DateFormat format= new SimpleDateFormat("HH:mm:ss");
        Date date=c.getTime();
        String datetime= format.format(date);
        return datetime;
    }

    public static String getNowDateTime(){
        String s="";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        s=format1.format(date1);
        return s;
    }

    public static int getNowDate_Year(){
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    public static int getNowDate_Month(){
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so adding one gives 1 to 12.
        return c.get(Calendar.MONTH) + 1;
    }

    public static int getNowDate_Day(){
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DATE);
    }

    public static long getNowDateTime_long(){
        // The result is rebuilt from the seconds-precision text, so milliseconds are dropped and
        // the value is in epoch seconds; if parsing fails, stringToLong yields 0.
        CMd.Syo("当前日期的时间是多少="+getNowDateTime());
        CMd.Syo("当前日期的时间是多少="+"时间戳="+stringToLong(getNowDateTime()));
        return stringToLong(getNowDateTime());
    }

    public static String  getMin_Sec_morning(){
        Calendar c= Calendar.getInstance();

        String sn="";

        // 0 表示 AM
        int i =c.get(Calendar.AM_PM);
        // The prefix follows AM_PM but the time stays in 24-hour form, so 15:04:05 becomes
        // 下午15:04:05.
        if(i==0){
            sn="上午";
        }else{
            sn="下午";
        }


        SimpleDateFormat format= new SimpleDateFormat("HH:mm:ss");
        Date date=c.getTime();
        String datetime= format.format(date);


        datetime=sn+datetime;
        return datetime;
    }


    public static String getCurrentTime(){
        String s="";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        s=format1.format(date1);
        return s;
    }


    /**
     * Takes milliseconds, unlike the numbered variants below, which take seconds.
     */
    public static String toDateString(long Millisecond) {  //毫秒
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");   //格式化
        Long l=new Long(Millisecond);
        String time=format.format(new Date(l));   //转成date类型，并转成String类型
        return time;
    }

    /**
     * Input is epoch seconds; for example, 3600 means one hour after the epoch, shown in the
     * device's time zone.
     */
    public static String toDateString2(long Millisecond) {  //秒
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");   //格式化
        Long l=new Long(Millisecond)*1000; //转为毫秒
        String time=format.format(new Date(l));   //转成date类型，并转成String类型
        return time;
    }
    public static String toDateString3(long Millisecond) {  //秒
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //格式化
        Long l=new Long(Millisecond)*1000; //转为毫秒
        String time=format.format(new Date(l));   //转成date类型，并转成String类型
        return time;
    }
    public static String toDateString4(long Millisecond) {  //秒
        SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd");   //格式化
        Long l=new Long(Millisecond)*1000; //转为毫秒
        String time=format.format(new Date(l));   //转成date类型，并转成String类型
        return time;
    }

    public static String toDateString5(long Millisecond) {  //秒
        // Renders seconds as yyyy.MM.dd, the date form that getDateAndWeek puts in front of the
        // weekday.
        SimpleDateFormat formatx_new = new SimpleDateFormat("yyyy.MM.dd");

        Long l=new Long(Millisecond)*1000; //转为毫秒
        Date date_new=new Date(l);

        String s=formatx_new.format(date_new);
        return s;
    }
    /**
     * Parses an ISO 8601 string with milliseconds; on API 24 and later the XXX pattern also reads
     * an offset such as +08:00, while older releases use a pattern without that zone part.
     */
    public static String toDateString5(String Millisecond) {  //ISO 8601 时间字符串
        SimpleDateFormat formatx = null;
        if(Build.VERSION.SDK_INT>=24){
            formatx = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        }else{
            formatx = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        }
        SimpleDateFormat formatx_new = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatx.parse(Millisecond);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // The parsed Date is printed with Date.toString and read back with an English-name
            // pattern in Locale.UK, so its day and month names can be parsed.
            date = sdf.parse(date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the first parse fails, date stays null and an empty string is returned; if only the
        // second parse fails, the first result is still formatted.
        if(date==null){
            return "";
        }
        String s=formatx_new.format(date);
        return s;
    }
    /**
     * Parses the input the same way as the String overload of toDateString5, but keeps only the
     * yyyy-MM-dd part.
     */
    public static String toDateString6(String Millisecond) {  //ISO 8601 时间字符串
        SimpleDateFormat formatx = null;
        if(Build.VERSION.SDK_INT>=24){
            formatx = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        }else{
            formatx = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        }
        SimpleDateFormat formatx_new = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatx.parse(Millisecond);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = sdf.parse(date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date==null){
            return "";
        }
        String s=formatx_new.format(date);
        return s;
    }

    /**
     * 今天零点
     */
    public static long getDateStart() { //秒
        // Clearing hour, minute, second and millisecond gives local midnight today, returned in
        // epoch seconds.
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.HOUR_OF_DAY, 0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);
        nowTime.set(Calendar.MILLISECOND, 0);
        return (nowTime.getTime().getTime() / 1000);
    }
    /**
     * 今天最后一刻
     */
    public static long getDateEnd() { //秒
        // Dividing by 1000 drops the 999 milliseconds, so the result is getDateStart plus 86399 on
        // a day without a clock change.
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.HOUR_OF_DAY, 23);
        nowTime.set(Calendar.MINUTE, 59);
        nowTime.set(Calendar.SECOND, 59);
        nowTime.set(Calendar.MILLISECOND, 999);
        return (nowTime.getTime().getTime() / 1000);
    }


    /**
     * 改变时间，增加天数，负数就是减少
     */
    public static long getPassDates(int nowdates) { //秒
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date());

        nowTime.set(Calendar.HOUR_OF_DAY, 0);
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);
        nowTime.set(Calendar.MILLISECOND, 0);

        // Days are added after moving to midnight, so Calendar rolls over month and year ends;
        // getPassDates(-1) gives yesterday's midnight and getPassDates(0) equals getDateStart.
        nowTime.add(Calendar.DATE, nowdates);
        return nowTime.getTime().getTime() / 1000;
    }


    public static long stringToLong(String strTime) {  //秒
        long times = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The division turns milliseconds into seconds; if parsing fails, times stays 0, so a
            // failure looks the same as the epoch.
            times = sdf.parse(strTime).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        } // 将用户选择的时间转化成秒数

        return times;
    }

    public static String miaoToXiaoshi(String v){
        CMd.Syo("秒转时="+"v="+v);
        double a=0;
        if(!CMd.isNull(v)){
            // Integer.parseInt throws NumberFormatException for text that is not a whole number,
            // such as 1.5.
            int vv= Integer.parseInt(v);
            CMd.Syo("秒转时="+"a="+vv);
            // The division runs in float before widening to double, so 5400 gives q = 1.5 before
            // NumberUtils.formatNumber is called with arguments 1 and true.
            double q= (vv*1.0f/3600);
            CMd.Syo("秒转时="+"q="+q);
            a= NumberUtils.formatNumber(q,1,true);
            CMd.Syo("秒转时="+"a="+a);
        }

        // When the CMd.isNull check skips the block, a stays 0 and the result is "0.0".
        return a+"";
    }

    public static String miaoToBiaozhun(String v){
        CMd.Syo("秒转时="+"v="+v);
        double a=0;
        if(!CMd.isNull(v)){
            int vv= Integer.parseInt(v);
            CMd.Syo("秒转时="+"a="+vv);
            double q= (vv*1.0f/3600);
            CMd.Syo("秒转时="+"q="+q);
            a= NumberUtils.formatNumber(q,1,true);
            CMd.Syo("秒转时="+"a="+a);
        }

        // Any value below 0.1, including the 0.0 left when the block is skipped, is raised to 0.1,
        // so zero hours is never returned.
        if(a<0.1){
            a=0.1;
        }

        return a+"";
    }



    /**
     * Parses yyyy-MM-dd HH:mm:ss text and maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is
     * Saturday, to a 星期 name; a parse failure returns an empty string.
     */
    public static String getWeekDay(String strTime) {
        String weekDay="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date= null;
        try {
            date = sdf.parse(strTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            int day=cal.get(Calendar.DAY_OF_WEEK);
            if(day==1){
                weekDay+="星期日";
            }
            if(day==2){
                weekDay+="星期一";
            }
            if(day==3){
                weekDay+="星期二";
            }
            if(day==4){
                weekDay+="星期三";
            }
            if(day==5){
                weekDay+="星期四";
            }
            if(day==6){
                weekDay+="星期五";
            }
            if(day==7){
                weekDay+="星期六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  weekDay;
    }

    /**
     * Uses the same mapping as getWeekDay but returns the short 周 names.
     */
    public static String getWeekDay2(String strTime) {
        String weekDay="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date= null;
        try {
            date = sdf.parse(strTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            int day=cal.get(Calendar.DAY_OF_WEEK);
            if(day==1){
                weekDay+="周日";
            }
            if(day==2){
                weekDay+="周一";
            }
            if(day==3){
                weekDay+="周二";
            }
            if(day==4){
                weekDay+="周三";
            }
            if(day==5){
                weekDay+="周四";
            }
            if(day==6){
                weekDay+="周五";
            }
            if(day==7){
                weekDay+="周六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  weekDay;
    }

    public static String getWeekDay3( long Millisecond) {  //秒
        // Seconds are formatted to text and parsed back, so getWeekDay2 can reuse its string path.
        String strTime = toDateString3(Millisecond);



        return  getWeekDay2(strTime);
    }


    public static String getDateAndWeek( long Millisecond) {  //秒
        String strTime = toDateString3(Millisecond);

        String weekstr=getWeekDay2(strTime);

        // The output is the yyyy.MM.dd date, two spaces, then the short weekday name.
        weekstr=toDateString5(Millisecond)+"  "+weekstr;

        return  weekstr;
    }
    public static String getDateAndWeek(String weeknumber,long Millisecond) {  //秒
        String strTime = toDateString3(Millisecond);

        String weekstr=getWeekDay2(strTime);

        // weeknumber is inserted as given between 第 and 周, with single spaces on either side of
        // the week part.
        weekstr=toDateString5(Millisecond)+" 第"+weeknumber+"周 "+weekstr;

        return  weekstr;
    }

    /**
     *
     * 将秒转换为时间字符串
     *
     * @param seconds
     * @return
     */
    public static String formatTimeS(long seconds) {
        StringBuffer sb = new StringBuffer();

        // Hours appear only above 3600 seconds, padded to two digits; 3725 gives 01:02:05, while
        // 125 gives 02:05.
        if (seconds > 60 * 60) {
            sb.append((seconds / (60 * 60)) < 10 ? "0" + (seconds / (60 * 60))+ ":" : (seconds / (60 * 60))+ ":");
            changeSeconds(seconds, (int) (seconds % (60 * 60) / (60)), sb);
        } else {
            changeSeconds(seconds, (int) (seconds % (60 * 60) / (60)), sb);
        }
        return sb.toString();
    }

    public static String formatTimeS2(long seconds) {
        StringBuffer sb = new StringBuffer();
        // Uses the same layout with 时 and 分 units and a trailing 秒, so 3725 gives 01时02分05秒.
        if (seconds > 60 * 60) {
            sb.append((seconds / (60 * 60)) < 10 ? "0" + (seconds / (60 * 60))+ "时" : (seconds / (60 * 60))+ "时");
            changeSeconds2(seconds, (int) (seconds % (60 * 60) / (60)), sb);

        } else {
            changeSeconds2(seconds, (int) (seconds % (60 * 60) / (60)), sb);
        }
        sb.append("秒");
        return sb.toString();
    }

    /**
     * temp arrives as the minute count and is then reused for the seconds within the hour; both
     * are padded to two digits.
     */
    private static void changeSeconds(long seconds, int temp,
                                      StringBuffer sb) {
        sb.append(temp < 10 ? "0" + temp + ":" : "" + temp + ":");
        temp = (int) (seconds % (60 * 60) % (60));
        sb.append((temp < 10) ? "0" + temp : "" + temp);
    }

    private static void changeSeconds2(long seconds, int temp,
                                       StringBuffer sb) {
        sb.append(temp < 10 ? "0" + temp + "分" : "" + temp + "分");
        temp = (int) (seconds % (60 * 60) % (60));
        sb.append((temp < 10) ? "0" + temp : "" + temp);
    }

    public static int timeToMiao(String time){

        int miao=0;
        if (CMd.isNull(time)){
            return miao;
        }
        // Only mm:ss text that splits into exactly two parts is converted, so 02:30 gives 150;
        // other shapes return 0, and non-numeric parts throw NumberFormatException.
        String re[]=time.split(":");
        if(re.length==2){
            int fen=Integer.parseInt(re[0]);
            int miaoo=Integer.parseInt(re[1]);
            miao=fen*60+miaoo;
        }
        return miao;
    }

    /**
     * Joins year, month and day with dots and pads a month or day below 10 with one zero, so mes 3
     * becomes 03; the year is not padded.
     */
    public static String get_date_buling(int años,int mes,int dia){

        String s="";
        s+=años+".";
        if(mes<10){
            s+="0";
        }
        s+= mes;
        s+=".";
        if(dia<10){
            s+="0";
        }
        s+=dia;
        return  s;
    }
    public static long get_nowdate_tomorrow(long nowdate){  // 秒
        // Adds a fixed 86400 seconds rather than a calendar day, so across a clock change the
        // result is not the same local time.
        nowdate+=60*60*24;
        return  nowdate;
    }
    public static long get_nowdate_yesterday(long nowdate){ //秒
        // Subtracts the same fixed 86400 seconds.
        nowdate=nowdate-60*60*24;
        return  nowdate;
    }
}
