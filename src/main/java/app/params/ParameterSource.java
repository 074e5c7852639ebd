package app.params;

/**
 * 파라미터 값을 제공하는 인터페이스
 */
@Deprecated
public interface ParameterSource
{

    //파라미터 값을 반환
    Object getParameter();

}
