/*
 * Keyed parameter store backed by a ConcurrentHashMap. setParameter adds, replaces or removes
 * entries, and clone builds a separate map with the same entries.
 */
package app.params;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 키별 파라미터 값을 저장하는 컨테이너
 */
@Deprecated public final class Parameters extends AbstractParams implements Cloneable,Serializable{
	
	//버젼명
	private static final long serialVersionUID = -7086398485908701455L;
	
	/**
	 * Holds String keys and non-null values. ConcurrentHashMap rejects null keys and values, which
	 * is why setParameter screens both.
	 */
	public ConcurrentHashMap values = new ConcurrentHashMap();
	
	/**
     * 복제본에 모든 파라미터를 다시 설정하여 반환
     */
	 @Override public final Object clone() throws CloneNotSupportedException{
		      final Parameters theClone = (Parameters)super.clone();
		      // super.clone copies only the map reference, so without a fresh map the clone and
		      // the original would share entries. The value objects themselves are still shared.
		      theClone.values = new ConcurrentHashMap();
		      for( Map.Entry pair: (Set<Map.Entry>) this.values.entrySet() ) {
		    	  final String title = (String) pair.getKey();
		    	  final Object value = pair.getValue(); //단순 Object 타입반환
		          theClone.setParameter(value, title);
		      }
		return theClone;
	}
	 
    //프로토콜 버전 파라미터를 반환
	@Override public final Object getParameter() {
        // Returns null when no http.protocol.version entry is set.
        return this.values.get( "http.protocol.version" );
    }

    @Override public final String toString(){
        return "[parameters="+values+"]";
    }

    public final Parameters setParameter(final Object object, final String key) {
        if( key == null ) return this; //메서드 종료
        if( object !=null ) {
   	        this.values.put(key, object); //추가, 갱신(중복 불가)
        } else {
            this.values.remove(key); //값을 비움
        }
    return this;
    }

    
}
