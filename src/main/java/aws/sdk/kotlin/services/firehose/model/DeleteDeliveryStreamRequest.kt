/*
 * Carries the inputs for deleting a delivery stream: an optional force-delete flag and the stream
 * name, both nullable and fixed once built. Instances come only from the companion invoke or from
 * copy. Each runs a caller block against a Builder and then calls build, which hands the Builder
 * to the private constructor. copy first seeds the Builder from an existing request, so fields the
 * block leaves alone keep their old values. equals and hashCode use both fields, so requests with
 * the same flag and name are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the parameters for <a>DeleteDeliveryStream</a>.
 */
public class DeleteDeliveryStreamRequest private constructor(builder: Builder) {
    /**
     * Set this to true if you want to delete the delivery stream even if Kinesis Data Firehose is unable to retire the grant for the CMK. Kinesis Data Firehose might be unable to retire the grant due to a customer error, such as when the CMK or the grant are in an invalid state. If you force deletion, you can then use the RevokeGrant operation to revoke the grant you gave to Kinesis Data Firehose. If a failure to retire the grant happens due to an AWS KMS issue, Kinesis Data Firehose keeps retrying the delete operation.
     *
     * The default value is false.
     */
    public val allowForceDelete: kotlin.Boolean? = builder.allowForceDelete
    /**
     * The name of the delivery stream.
     */
    public val deliveryStreamName: kotlin.String? = builder.deliveryStreamName

    /**
     * Prints null for an unset field, so an unset flag is shown as allowForceDelete=null, not
     * false.
     */
    public override fun toString(): kotlin.String = buildString {
        append("DeleteDeliveryStreamRequest(")
        append("allowForceDelete=${ allowForceDelete },")
        append("deliveryStreamName=${ deliveryStreamName }")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // An unset flag hashes as 0, so the result reduces to the name's hash. For example, a null
        // flag and a name hashing to 5 give 31 * 0 + 5 = 5.
        var result = allowForceDelete?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDeliveryStreamRequest

        // A null flag and false are different values here, so a request with the flag unset never
        // equals one with it set to false.
        if (allowForceDelete != other.allowForceDelete) return false
        if (deliveryStreamName != other.deliveryStreamName) return false

        return true
    }

    /**
     * The default block changes nothing, so copy() with no argument returns a new, equal request.
     */
    public inline fun copy(block: DeleteDeliveryStreamRequest.Builder.() -> Unit = {}): DeleteDeliveryStreamRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: DeleteDeliveryStreamRequest.Builder.() -> Unit): DeleteDeliveryStreamRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Set this to true if you want to delete the delivery stream even if Kinesis Data Firehose is unable to retire the grant for the CMK. Kinesis Data Firehose might be unable to retire the grant due to a customer error, such as when the CMK or the grant are in an invalid state. If you force deletion, you can then use the RevokeGrant operation to revoke the grant you gave to Kinesis Data Firehose. If a failure to retire the grant happens due to an AWS KMS issue, Kinesis Data Firehose keeps retrying the delete operation.
         *
         * The default value is false.
         */
        public var allowForceDelete: kotlin.Boolean? = null
        /**
         * The name of the delivery stream.
         */
        public var deliveryStreamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDeliveryStreamRequest) : this() {
            this.allowForceDelete = x.allowForceDelete
            this.deliveryStreamName = x.deliveryStreamName
        }

        @PublishedApi
        internal fun build(): DeleteDeliveryStreamRequest = DeleteDeliveryStreamRequest(this)

        /**
         * Returns the builder unchanged; no field is checked or filled in here.
         */
        internal fun correctErrors(): Builder  {
            return this
        }
    }
}
