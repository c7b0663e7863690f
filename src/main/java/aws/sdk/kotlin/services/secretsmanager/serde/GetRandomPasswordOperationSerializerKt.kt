/*
 * Encodes a GetRandomPasswordRequest as the CBOR struct body of the request. The descriptors give
 * each wire field its name and kind, OBJ_DESCRIPTOR groups them under one struct, and
 * serializeGetRandomPasswordOperationBody writes whichever request members are set before turning
 * the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val EXCLUDECHARACTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExcludeCharacters"))
private val EXCLUDELOWERCASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExcludeLowercase"))
private val EXCLUDENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExcludeNumbers"))
private val EXCLUDEPUNCTUATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExcludePunctuation"))
private val EXCLUDEUPPERCASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExcludeUppercase"))
private val INCLUDESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IncludeSpace"))
/**
 * PasswordLength is declared with the Long kind, so its value is written as an integer rather than
 * a string.
 */
private val PASSWORDLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("PasswordLength"))
private val REQUIREEACHINCLUDEDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RequireEachIncludedType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetRandomPasswordRequest"))
    field(EXCLUDECHARACTERS_DESCRIPTOR)
    field(EXCLUDELOWERCASE_DESCRIPTOR)
    field(EXCLUDENUMBERS_DESCRIPTOR)
    field(EXCLUDEPUNCTUATION_DESCRIPTOR)
    field(EXCLUDEUPPERCASE_DESCRIPTOR)
    field(INCLUDESPACE_DESCRIPTOR)
    field(PASSWORDLENGTH_DESCRIPTOR)
    field(REQUIREEACHINCLUDEDTYPE_DESCRIPTOR)
 }

internal fun serializeGetRandomPasswordOperationBody(context: ExecutionContext, input: GetRandomPasswordRequest): HttpBody {
    val serializer = CborSerializer()

    // Inside run the receiver is the struct writer, so field and endStruct go to it; each null
    // member is left out, so a request with only passwordLength = 32 becomes the one-entry struct
    // {PasswordLength: 32}.
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        input.excludeCharacters?.let{field(EXCLUDECHARACTERS_DESCRIPTOR, it)}
        input.excludeLowercase?.let{field(EXCLUDELOWERCASE_DESCRIPTOR, it)}
        input.excludeNumbers?.let{field(EXCLUDENUMBERS_DESCRIPTOR, it)}
        input.excludePunctuation?.let{field(EXCLUDEPUNCTUATION_DESCRIPTOR, it)}
        input.excludeUppercase?.let{field(EXCLUDEUPPERCASE_DESCRIPTOR, it)}
        input.includeSpace?.let{field(INCLUDESPACE_DESCRIPTOR, it)}
        input.passwordLength?.let{field(PASSWORDLENGTH_DESCRIPTOR, it)}
        input.requireEachIncludedType?.let{field(REQUIREEACHINCLUDEDTYPE_DESCRIPTOR, it)}
        // endStruct closes the struct opened by beginStruct; it must follow every field write and
        // come before toHttpBody.
        endStruct()
    }

    return serializer.toHttpBody()
 }
