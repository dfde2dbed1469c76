package unnamed;

/**
 * Decides on the text between start and end; getResult exposes the outcome.
 */
public interface TextFilter {
  boolean filter(CharSequence text, int start, int end, TextSpan spanned);

  Object getResult();
}
