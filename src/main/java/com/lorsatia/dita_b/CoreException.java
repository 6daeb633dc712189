package com.lorsatia.dita_b;

/**
 * An exception with associated error code and error category.
 */
public class CoreException extends BaseException {

  private static final long serialVersionUID = 1L;

  /**
   * Set exactly once by each constructor; it is 0 unless a code is passed.
   */
  private final int code;
  /**
   * Instance field initialisers run after super() and before the constructor body, so both
   * defaults are already set when the bodies below read them.
   */
  private final int defaultCode = 0;

  /**
   * Only the last two constructors take a category; a null passed there is kept as is, and
   * getCategory then returns null.
   */
  private final CoreErrorCategory category;
  private final CoreErrorCategory defaultCategory = CoreErrorCategory.GENERAL;

  public static int count;

  /**
   * Creates a new object with default category and error code 0.
   * 
   * @param message Detailed message describing this error.
   */
  public CoreException(String message) {
    super(message);
    // Example: new CoreException("x") gives code 0 and category GENERAL.
    this.code = defaultCode;
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with default category and the given error code.
   * 
   * @param message Detailed message describing this error.
   * @param code integer representing the error number
   */
  public CoreException(String message, int code) {
    super(message);
    this.code = code;
    // Example: new CoreException("x", 7) gives code 7 and category GENERAL.
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with default category and error code 0.
   * 
   * @param cause Throwable instance that caused this exception to be thrown.
   */
  public CoreException(Throwable cause) {
    super(cause);
    this.code = defaultCode;
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with default category and the given error code.
   * 
   * @param cause Throwable instance that caused this exception to be thrown.
   * @param code integer representing the error number
   */
  public CoreException(Throwable cause, int code) {
    super(cause);
    this.code = code;
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with default category and error code 0.
   * 
   * @param message Detailed message describing this error.
   * @param cause Throwable instance that caused this exception to be thrown.
   */
  public CoreException(String message, Throwable cause) {
    // With both a message and a cause, the code still defaults to 0; use the three-argument form
    // to set one.
    super(message, cause);
    this.code = defaultCode;
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with default category and the given error code.
   * 
   * @param message Detailed message describing this error.
   * @param cause Throwable instance that caused this exception to be thrown.
   * @param code integer representing the error number
   */
  public CoreException(String message, Throwable cause, int code) {
    super(message, cause);
    this.code = code;
    this.category = defaultCategory;
  }

  /**
   * Creates a new object with the given Category and the given error code.
   * 
   * @param message Detailed message describing this error.
   * @param cause Throwable instance that caused this exception to be thrown.
   * @param code integer representing the error number
   * @param category ErrorCategory describing the level of this error.
   */
  public CoreException(String message, Throwable cause, int code, CoreErrorCategory category) {
    // Subclasses with a fixed category and code go through this constructor or the one below.
    super(message, cause);
    this.code = code;
    this.category = category;
  }

  /**
   * Creates a new object with the given Category and the given error code.
   * 
   * @param message Detailed message describing this error.
   * @param code integer representing Value of this error number.
   * @param category ErrorCategory level of this error.
   */
  public CoreException(String message, int code, CoreErrorCategory category) {
    super(message);
    this.code = code;
    this.category = category;
  }

  /**
   * Returns the numerical error code of this exception.
   * @return code integer representing the error number
   */
  public int getCode() {
    return this.code;
  }

  /**
   * Returns the ErrorCategory of this exception.
   * @return category ErrorCategory describing the level of this error.
   */
  public CoreErrorCategory getCategory() {
    return this.category;
  }
}
