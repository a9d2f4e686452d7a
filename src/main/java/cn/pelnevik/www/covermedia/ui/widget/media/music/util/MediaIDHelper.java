/*
 * Builds and parses media ids shaped like cat1/cat2|mediaId: the categories are joined by '/', and
 * an optional id follows a single '|'.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music.util;

public class MediaIDHelper {


    /**
     * Rejects any category containing '/' or '|' so that the parse methods stay unambiguous. A
     * null category passes the check and is appended as "null". Example: ("7", "a", "b") gives
     * "a/b|7", and a null mediaId leaves off the pipe.
     */
    public static String buildMediaId(String mediaId,String... categories){
        StringBuilder sb=new StringBuilder();
        if(categories!=null){
            for(int i=0;i<categories.length;i++){
                if(!isValidCategory(categories[i])){
                    throw new IllegalArgumentException("Invalid category: " + categories[i]);
                }
                sb.append(categories[i]);
                if (i < categories.length -1) {
                    sb.append('/');
                }
            }
        }
        if(mediaId!=null){
            sb.append('|').append(mediaId);
        }
        return sb.toString();
    }

    public static String getLeafCategory(String mediaId){
        String[] hierarchy=getCategories(mediaId);
        // Only a two-level path has a leaf: "a/b|7" gives "b", while "a|7" and "a/b/c" give null.
        return hierarchy.length!=2?null:hierarchy[1];
    }

    public static String getMediaIdPart(String mediaId){
        int pos=mediaId.indexOf('|');
        return pos>=0?mediaId.substring(pos+1):null;
    }

    public static String[] getCategories(String mediaId){
        int pos=mediaId.indexOf('|');
        String categories=pos>=0?mediaId.substring(0,pos):mediaId;
        return categories.split(String.valueOf('/'));
    }
    public static boolean isCategoryOnly(String mediaId){
        return mediaId.indexOf('|')<0;
    }

    private static boolean isValidCategory(String category){
        return category==null||(category.indexOf('/')<0&&category.indexOf('|')<0);
    }
}
