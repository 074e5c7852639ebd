package app.params;

/**
 * 파라미터의 값을 갖는 기본 클래스
 */
@Deprecated
public abstract class AbstractParams implements ParameterSource
{

}
