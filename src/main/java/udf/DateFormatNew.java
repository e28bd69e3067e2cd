/*
 * Converts date text inside Hive queries, either by splitting an eight-character value at fixed
 * positions or by parsing and reformatting with caller-given patterns.
 */
package udf;

import java.text.SimpleDateFormat;

import org.apache.hadoop.hive.ql.exec.UDF;

public class DateFormatNew extends UDF {
    // One argument: turns yyyyMMdd into yyyy-MM-dd.
    // Three arguments: value, source pattern, target pattern.
    public String evaluate(Object... args) {  
        // Stays empty for argument counts other than one or three, and for one-argument values not
        // eight characters long.
        String result = "";
        String date = java.util.Objects.toString(args[0], null);
        if (args.length == 1 && date != null && !"".equals(date) && date.length() == 8) {
            result = date.substring(0, 4) + "-" + date.substring(4, 6) + "-"+ date.substring(6);
        }
        if (args.length == 3) {
            SimpleDateFormat sourceFormat = new SimpleDateFormat(args[1].toString());
            SimpleDateFormat targetFormat = new SimpleDateFormat(args[2].toString());
            try {
                result = targetFormat.format(sourceFormat.parse(args[0].toString()));
            }catch(java.lang.Exception e){
                // On a parse failure the trace is printed and the empty string is returned.
                e.printStackTrace();
            }
        }
        return result;
    }
    public static void main(String[] args) {
        System.out.println(new DateFormatNew().evaluate(new DateFormatNew().evaluate("20130529"),
            "yyyy-MM-dd", "yyyyMMdd"));
    }
}
