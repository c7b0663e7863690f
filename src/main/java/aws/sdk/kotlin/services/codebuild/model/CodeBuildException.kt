/*
 * Open base exception whose four constructors each forward their arguments unchanged to
 * ServiceException, so subclasses can extend it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.ServiceException

public open class CodeBuildException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public constructor(cause: Throwable?) : super(cause)
}
